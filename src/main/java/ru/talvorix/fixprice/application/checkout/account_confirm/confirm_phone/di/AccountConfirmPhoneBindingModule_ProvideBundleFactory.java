/*
 * Supplies an Intent by calling the binding module's provideBundle with the
 * AccountConfirmPhoneActivity that the activity provider yields when get() is called.
 */
package ru.talvorix.fixprice.application.checkout.account_confirm.confirm_phone.di;

import android.content.Intent;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.checkout.account_confirm.confirm_phone.ui.AccountConfirmPhoneActivity;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountConfirmPhoneBindingModule_ProvideBundleFactory implements Factory<Intent> {
  private final AccountConfirmPhoneBindingModule module;

  private final Provider<AccountConfirmPhoneActivity> activityProvider;

  public AccountConfirmPhoneBindingModule_ProvideBundleFactory(
      AccountConfirmPhoneBindingModule module,
      Provider<AccountConfirmPhoneActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Intent get() {
    // The activity is fetched on every call and never cached in this class, so each call works
    // with whatever instance the provider currently returns.
    return provideBundle(module, activityProvider.get());
  }

  public static AccountConfirmPhoneBindingModule_ProvideBundleFactory create(
      AccountConfirmPhoneBindingModule module,
      Provider<AccountConfirmPhoneActivity> activityProvider) {
    return new AccountConfirmPhoneBindingModule_ProvideBundleFactory(module, activityProvider);
  }

  public static Intent provideBundle(AccountConfirmPhoneBindingModule instance,
      AccountConfirmPhoneActivity activity) {
    // The module's result is returned as is; unlike the presenter factory there is no null check,
    // so a null Intent from the module reaches the caller unchanged.
    return instance.provideBundle(activity);
  }
}
