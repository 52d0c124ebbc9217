/*
 * Makes ConfirmedEmail150_200Activity injectable through dagger-android: the factory bound here is
 * found by the activity's class, and each injection yields a new subcomponent from
 * ConfirmedEmail150_200BindingModule.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.profile.confirm_email_150_200.di.ConfirmedEmail150_200BindingModule;
import ru.talvorix.fixprice.application.profile.confirm_email_150_200.di.ConfirmedEmail150_200Scope;
import ru.talvorix.fixprice.application.profile.confirm_email_150_200.ui.ConfirmedEmail150_200Activity;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideConfirmed150_200EmailActivity.ConfirmedEmail150_200ActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideConfirmed150_200EmailActivity {
  private ActivityBindingModule_ProvideConfirmed150_200EmailActivity() {
  }

  /**
   * Abstract with no body; Dagger generates the factory and its map entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ConfirmedEmail150_200Activity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConfirmedEmail150_200ActivitySubcomponent.Factory builder);

  /**
   * Bindings scoped with ConfirmedEmail150_200Scope are built once per subcomponent, which lasts
   * as long as one activity's injection graph.
   */
  @ConfirmedEmail150_200Scope
  @Subcomponent(modules = ConfirmedEmail150_200BindingModule.class)
  public interface ConfirmedEmail150_200ActivitySubcomponent extends AndroidInjector<ConfirmedEmail150_200Activity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConfirmedEmail150_200Activity> {
    }
  }
}
