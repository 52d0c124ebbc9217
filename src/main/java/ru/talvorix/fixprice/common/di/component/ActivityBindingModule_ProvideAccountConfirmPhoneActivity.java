/*
 * Adds AccountConfirmPhoneActivity to the class-keyed map of injector factories. When the activity
 * asks the dispatching injector to inject it, the matching Factory creates an
 * AccountConfirmPhoneActivitySubcomponent, which fills the activity's fields from
 * AccountConfirmPhoneBindingModule.
 */
package ru.talvorix.fixprice.common.di.component;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.talvorix.fixprice.application.checkout.account_confirm.confirm_phone.di.AccountConfirmPhoneBindingModule;
import ru.talvorix.fixprice.application.checkout.account_confirm.confirm_phone.di.AccountConfirmPhoneScope;
import ru.talvorix.fixprice.application.checkout.account_confirm.confirm_phone.ui.AccountConfirmPhoneActivity;

@dagger.Module(subcomponents = ActivityBindingModule_ProvideAccountConfirmPhoneActivity.AccountConfirmPhoneActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProvideAccountConfirmPhoneActivity {
  /**
   * The private constructor keeps this abstract module from being instantiated, since only its
   * annotations and binding are read.
   */
  private ActivityBindingModule_ProvideAccountConfirmPhoneActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AccountConfirmPhoneActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountConfirmPhoneActivitySubcomponent.Factory builder);

  @Subcomponent(modules = AccountConfirmPhoneBindingModule.class)
  @AccountConfirmPhoneScope
  public interface AccountConfirmPhoneActivitySubcomponent extends AndroidInjector<AccountConfirmPhoneActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountConfirmPhoneActivity> {}
  }
}
