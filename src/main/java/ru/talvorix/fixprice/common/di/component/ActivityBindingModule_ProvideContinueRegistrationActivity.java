/*
 * Wires ContinueRegistrationActivity into dagger-android injection: the map entry keyed by the
 * activity class leads to a subcomponent factory, and each injection builds one subcomponent from
 * ContinueRegistrationBindingModule for that activity instance.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.profile.continue_registration.di.ContinueRegistrationBindingModule;
import ru.talvorix.fixprice.application.profile.continue_registration.di.ContinueRegistrationScope;
import ru.talvorix.fixprice.application.profile.continue_registration.ui.ContinueRegistrationActivity;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideContinueRegistrationActivity.ContinueRegistrationActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideContinueRegistrationActivity {
  /**
   * Never instantiated; Dagger reads only the annotations of this abstract module.
   */
  private ActivityBindingModule_ProvideContinueRegistrationActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(ContinueRegistrationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContinueRegistrationActivitySubcomponent.Factory builder);

  /**
   * Bindings marked with this scope exist once per subcomponent, so once per injected activity,
   * not once for the whole app.
   */
  @ContinueRegistrationScope
  @Subcomponent(modules = ContinueRegistrationBindingModule.class)
  public interface ContinueRegistrationActivitySubcomponent extends AndroidInjector<ContinueRegistrationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContinueRegistrationActivity> {
    }
  }
}
