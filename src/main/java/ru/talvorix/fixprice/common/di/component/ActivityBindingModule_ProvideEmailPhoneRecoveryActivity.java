/*
 * Lets dagger-android inject EmailRecoveryActivity: the map entry keyed by that class supplies the
 * factory that builds an EmailRecoveryModule subcomponent for each activity instance being
 * injected.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.registration.email_phone_recovery.di.EmailRecoveryModule;
import ru.talvorix.fixprice.application.registration.email_phone_recovery.di.EmailRecoveryScope;
import ru.talvorix.fixprice.application.registration.email_phone_recovery.ui.EmailRecoveryActivity;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideEmailPhoneRecoveryActivity.EmailRecoveryActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideEmailPhoneRecoveryActivity {
  private ActivityBindingModule_ProvideEmailPhoneRecoveryActivity() {
  }

  /**
   * The key is EmailRecoveryActivity, the same type the subcomponent injects.
   */
  @Binds
  @IntoMap
  @ClassKey(EmailRecoveryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EmailRecoveryActivitySubcomponent.Factory builder);

  @EmailRecoveryScope
  @Subcomponent(modules = EmailRecoveryModule.class)
  public interface EmailRecoveryActivitySubcomponent extends AndroidInjector<EmailRecoveryActivity> {
    /**
     * create receives the activity and returns the subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmailRecoveryActivity> {
    }
  }
}
