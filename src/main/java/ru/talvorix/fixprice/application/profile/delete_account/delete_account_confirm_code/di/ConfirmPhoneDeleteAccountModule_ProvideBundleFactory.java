/*
 * Supplies the Intent tied to the confirm-phone delete-account screen by handing the current
 * activity to ConfirmPhoneDeleteAccountModule.provideBundle. get() resolves the activity from its
 * Provider on every call and delegates to the static provideBundle, which anyone holding a module
 * and an activity can call directly.
 */
package ru.talvorix.fixprice.application.profile.delete_account.delete_account_confirm_code.di;

import android.content.Intent;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.delete_account.delete_account_confirm_code.ui.ConfirmPhoneDeleteAccountActivity;

public final class ConfirmPhoneDeleteAccountModule_ProvideBundleFactory implements Factory<Intent> {
  private final ConfirmPhoneDeleteAccountModule module;

  private final Provider<ConfirmPhoneDeleteAccountActivity> activityProvider;

  public ConfirmPhoneDeleteAccountModule_ProvideBundleFactory(ConfirmPhoneDeleteAccountModule module,
      Provider<ConfirmPhoneDeleteAccountActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Intent get() {
    return provideBundle(module, activityProvider.get());
  }

  public static ConfirmPhoneDeleteAccountModule_ProvideBundleFactory create(
      ConfirmPhoneDeleteAccountModule module,
      Provider<ConfirmPhoneDeleteAccountActivity> activityProvider) {
    return new ConfirmPhoneDeleteAccountModule_ProvideBundleFactory(module, activityProvider);
  }

  /**
   * Returns the module's result as is; unlike the presenter factories here, nothing checks it for
   * null.
   */
  public static Intent provideBundle(ConfirmPhoneDeleteAccountModule instance,
      ConfirmPhoneDeleteAccountActivity activity) {
    return instance.provideBundle(activity);
  }
}
