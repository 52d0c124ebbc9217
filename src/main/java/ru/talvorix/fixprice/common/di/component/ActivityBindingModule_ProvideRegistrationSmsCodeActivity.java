/*
 * Registers RegistrationSmsCodeActivity for dagger-android injection. The parent component gets
 * the subcomponent below, and the subcomponent's factory is keyed by the activity class in the
 * injector map. Each injection creates a subcomponent from SmsCodeBindingModule with the activity
 * bound into it.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.registration.confirm_code_phone.di.SmsCodeBindingModule;
import ru.talvorix.fixprice.application.registration.confirm_code_phone.di.SmsCodeScope;
import ru.talvorix.fixprice.application.registration.confirm_code_phone.ui.RegistrationSmsCodeActivity;

/**
 * Listing the subcomponent here is what lets Dagger supply its Factory to the binding method.
 */
@dagger.Module(subcomponents = ActivityBindingModule_ProvideRegistrationSmsCodeActivity.RegistrationSmsCodeActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideRegistrationSmsCodeActivity {
  private ActivityBindingModule_ProvideRegistrationSmsCodeActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(RegistrationSmsCodeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegistrationSmsCodeActivitySubcomponent.Factory builder);

  /**
   * Bindings with SmsCodeScope exist once per subcomponent, so an activity injected again receives
   * fresh instances.
   */
  @SmsCodeScope
  @Subcomponent(modules = SmsCodeBindingModule.class)
  public interface RegistrationSmsCodeActivitySubcomponent extends AndroidInjector<RegistrationSmsCodeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegistrationSmsCodeActivity> {
    }
  }
}
