/*
 * Produces an Intent by passing the AccountRequestCodeActivity from the activity provider to the
 * binding module's provideBundle each time get() is called.
 */
package ru.talvorix.fixprice.application.checkout.account_confirm.request_code.di;

import android.content.Intent;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.checkout.account_confirm.request_code.ui.AccountRequestCodeActivity;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountRequestCodeBindingModule_ProvideBundleFactory implements Factory<Intent> {
  private final AccountRequestCodeBindingModule module;

  private final Provider<AccountRequestCodeActivity> activityProvider;

  public AccountRequestCodeBindingModule_ProvideBundleFactory(
      AccountRequestCodeBindingModule module,
      Provider<AccountRequestCodeActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Intent get() {
    // The activity provider is consulted per call and the activity is not kept here, so the Intent
    // always comes from the currently provided activity.
    return provideBundle(module, activityProvider.get());
  }

  public static AccountRequestCodeBindingModule_ProvideBundleFactory create(
      AccountRequestCodeBindingModule module,
      Provider<AccountRequestCodeActivity> activityProvider) {
    return new AccountRequestCodeBindingModule_ProvideBundleFactory(module, activityProvider);
  }

  public static Intent provideBundle(AccountRequestCodeBindingModule instance,
      AccountRequestCodeActivity activity) {
    // No null check wraps this call, so whatever the module returns, including null, goes straight
    // back to the caller.
    return instance.provideBundle(activity);
  }
}
