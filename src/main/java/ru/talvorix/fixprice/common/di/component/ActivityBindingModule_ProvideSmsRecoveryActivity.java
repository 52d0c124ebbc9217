/*
 * Wires SmsRecoveryActivity into dagger-android: its subcomponent factory is mapped under the
 * activity class. Each injection creates a SmsRecoveryActivitySubcomponent built from
 * SmsRecoveryModule with the activity bound into it.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.registration.sms_phone_recovery.di.SmsRecoveryModule;
import ru.talvorix.fixprice.application.registration.sms_phone_recovery.di.SmsRecoveryScope;
import ru.talvorix.fixprice.application.registration.sms_phone_recovery.ui.SmsRecoveryActivity;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideSmsRecoveryActivity.SmsRecoveryActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideSmsRecoveryActivity {
  private ActivityBindingModule_ProvideSmsRecoveryActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(SmsRecoveryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SmsRecoveryActivitySubcomponent.Factory builder);

  /**
   * RecoverySmsCodeActivity's subcomponent declares the same module and scope, yet scoped
   * instances stay per subcomponent, so nothing scoped is shared between the two activities.
   */
  @SmsRecoveryScope
  @Subcomponent(modules = SmsRecoveryModule.class)
  public interface SmsRecoveryActivitySubcomponent extends AndroidInjector<SmsRecoveryActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SmsRecoveryActivity> {
    }
  }
}
