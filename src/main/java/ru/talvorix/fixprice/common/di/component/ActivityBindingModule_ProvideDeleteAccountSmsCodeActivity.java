/*
 * Registers the DeleteAccountSmsCodeActivity injector with dagger-android: a parent component that
 * includes this module holds a map from activity class to factory, and the factory found there
 * creates a DeleteAccountSmsCodeModule-backed subcomponent for each activity instance and injects
 * it.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.profile.delete_account.delete_account_sms_code.di.DeleteAccountSmsCodeModule;
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_sms_code.di.DeleteAccountSmsCodeScope;
import ru.talvorix.fixprice.application.profile.delete_account.delete_account_sms_code.ui.DeleteAccountSmsCodeActivity;

/**
 * Listing the subcomponent here is what makes its Factory available to the binding below.
 */
@dagger.Module(subcomponents = ActivityBindingModule_ProvideDeleteAccountSmsCodeActivity.DeleteAccountSmsCodeActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideDeleteAccountSmsCodeActivity {
  private ActivityBindingModule_ProvideDeleteAccountSmsCodeActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(DeleteAccountSmsCodeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeleteAccountSmsCodeActivitySubcomponent.Factory builder);

  /**
   * Scoped bindings are shared within one activity's subcomponent and created again for the next
   * one.
   */
  @DeleteAccountSmsCodeScope
  @Subcomponent(modules = DeleteAccountSmsCodeModule.class)
  public interface DeleteAccountSmsCodeActivitySubcomponent extends AndroidInjector<DeleteAccountSmsCodeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeleteAccountSmsCodeActivity> {
    }
  }
}
