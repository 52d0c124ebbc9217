/*
 * Wires RecoverySmsCodeActivity into dagger-android: its subcomponent factory is mapped under the
 * activity class. Injecting the activity creates a RecoverySmsCodeActivitySubcomponent built from
 * SmsRecoveryModule.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.registration.sms_phone_recovery.di.SmsRecoveryModule;
import ru.talvorix.fixprice.application.registration.sms_phone_recovery.di.SmsRecoveryScope;
import ru.talvorix.fixprice.application.registration.sms_phone_recovery.ui.RecoverySmsCodeActivity;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideRecoverySmsCodeActivity.RecoverySmsCodeActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideRecoverySmsCodeActivity {
  private ActivityBindingModule_ProvideRecoverySmsCodeActivity() {
  }

  /**
   * Without this entry, injecting the activity fails because no factory is bound for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(RecoverySmsCodeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RecoverySmsCodeActivitySubcomponent.Factory builder);

  /**
   * SmsRecoveryActivity's subcomponent uses the same module and scope, but each subcomponent keeps
   * its own scoped instances, so the two activities share no SmsRecoveryScope objects.
   */
  @SmsRecoveryScope
  @Subcomponent(modules = SmsRecoveryModule.class)
  public interface RecoverySmsCodeActivitySubcomponent extends AndroidInjector<RecoverySmsCodeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecoverySmsCodeActivity> {
    }
  }
}
