/*
 * Gives ConfirmEmail150_200Activity an injector through dagger-android: its class keys the factory
 * bound here, and each injection creates a subcomponent built from
 * ConfirmEmail150_200BindingModule.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.profile.confirm_email_150_200.di.ConfirmEmail150_200BindingModule;
import ru.talvorix.fixprice.application.profile.confirm_email_150_200.di.ConfirmEmail150_200Scope;
import ru.talvorix.fixprice.application.profile.confirm_email_150_200.ui.ConfirmEmail150_200Activity;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideConfirmEmail150_200Activity.ConfirmEmail150_200ActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideConfirmEmail150_200Activity {
  private ActivityBindingModule_ProvideConfirmEmail150_200Activity() {
  }

  /**
   * Binds with no body: Dagger writes the factory implementation and adds it to the map under this
   * class key.
   */
  @Binds
  @IntoMap
  @ClassKey(ConfirmEmail150_200Activity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConfirmEmail150_200ActivitySubcomponent.Factory builder);

  /**
   * ConfirmEmail150_200Scope keeps one instance of each scoped binding per subcomponent, so a new
   * activity gets fresh instances.
   */
  @ConfirmEmail150_200Scope
  @Subcomponent(modules = ConfirmEmail150_200BindingModule.class)
  public interface ConfirmEmail150_200ActivitySubcomponent extends AndroidInjector<ConfirmEmail150_200Activity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConfirmEmail150_200Activity> {
    }
  }
}
