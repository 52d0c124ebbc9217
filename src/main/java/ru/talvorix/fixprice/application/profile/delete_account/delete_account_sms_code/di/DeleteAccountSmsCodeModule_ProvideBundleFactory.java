/*
 * Supplies an Intent by asking DeleteAccountSmsCodeModule.provideBundle for one, given the current
 * DeleteAccountSmsCodeActivity. get() resolves the activity from its provider each time and hands
 * both to the static provideBundle, which can also be called directly.
 */
package ru.talvorix.fixprice.application.profile.delete_account.delete_account_sms_code.di;

import android.content.Intent;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.delete_account.delete_account_sms_code.ui.DeleteAccountSmsCodeActivity;

public final class DeleteAccountSmsCodeModule_ProvideBundleFactory implements Factory<Intent> {
  private final DeleteAccountSmsCodeModule module;

  private final Provider<DeleteAccountSmsCodeActivity> activityProvider;

  public DeleteAccountSmsCodeModule_ProvideBundleFactory(DeleteAccountSmsCodeModule module,
      Provider<DeleteAccountSmsCodeActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Intent get() {
    return provideBundle(module, activityProvider.get());
  }

  public static DeleteAccountSmsCodeModule_ProvideBundleFactory create(
      DeleteAccountSmsCodeModule module, Provider<DeleteAccountSmsCodeActivity> activityProvider) {
    return new DeleteAccountSmsCodeModule_ProvideBundleFactory(module, activityProvider);
  }

  /**
   * No null check is applied to the module's return value here, unlike the presenter method in
   * this package, so whatever Intent the module returns, null included, passes through unchanged.
   */
  public static Intent provideBundle(DeleteAccountSmsCodeModule instance, DeleteAccountSmsCodeActivity activity) {
    return instance.provideBundle(activity);
  }
}
