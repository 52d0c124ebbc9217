/*
 * Registers ConfirmedEmail130Activity for injection: its class keys this subcomponent factory, and
 * injecting the activity creates a subcomponent from ConfirmedEmail130BindingModule to fill its
 * fields.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.profile.confirm_email_130.di.ConfirmedEmail130BindingModule;
import ru.talvorix.fixprice.application.profile.confirm_email_130.di.ConfirmedEmail130Scope;
import ru.talvorix.fixprice.application.profile.confirm_email_130.ui.ConfirmedEmail130Activity;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideConfirmed130EmailActivity.ConfirmedEmail130ActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideConfirmed130EmailActivity {
  private ActivityBindingModule_ProvideConfirmed130EmailActivity() {
  }

  /**
   * The key must be unique in the map; a second binding for the same class fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(ConfirmedEmail130Activity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConfirmedEmail130ActivitySubcomponent.Factory builder);

  /**
   * ConfirmedEmail130Scope holds scoped bindings once per subcomponent, so each activity instance
   * gets its own.
   */
  @ConfirmedEmail130Scope
  @Subcomponent(modules = ConfirmedEmail130BindingModule.class)
  public interface ConfirmedEmail130ActivitySubcomponent extends AndroidInjector<ConfirmedEmail130Activity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConfirmedEmail130Activity> {
    }
  }
}
