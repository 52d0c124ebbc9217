/*
 * Lets RegistrationConfirmPhoneActivity be injected: the binding method maps the activity class to
 * the factory of the subcomponent declared below. On injection, dagger-android uses that factory
 * to build a subcomponent holding the activity. It then injects fields using
 * RegistrationConfirmPhoneBindingModule together with bindings inherited from the parent
 * component.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.registration.request_code_phone.di.RegistrationConfirmPhoneBindingModule;
import ru.talvorix.fixprice.application.registration.request_code_phone.di.RegistrationConfirmPhoneScope;
import ru.talvorix.fixprice.application.registration.request_code_phone.ui.RegistrationConfirmPhoneActivity;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideRegistrationConfirmPhoneActivity.RegistrationConfirmPhoneActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideRegistrationConfirmPhoneActivity {
  private ActivityBindingModule_ProvideRegistrationConfirmPhoneActivity() {
  }

  /**
   * The wildcard return type lets factories for different activities share one map.
   */
  @Binds
  @IntoMap
  @ClassKey(RegistrationConfirmPhoneActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegistrationConfirmPhoneActivitySubcomponent.Factory builder);

  @RegistrationConfirmPhoneScope
  @Subcomponent(modules = RegistrationConfirmPhoneBindingModule.class)
  public interface RegistrationConfirmPhoneActivitySubcomponent extends AndroidInjector<RegistrationConfirmPhoneActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegistrationConfirmPhoneActivity> {
    }
  }
}
