/*
 * Produces the Intent for the bonus phone-confirmation screen by handing the
 * BonusConfirmPhoneActivity from its provider to the module's provideBundle. get resolves the
 * activity on each call. The static provideBundle does the same work when the module and activity
 * are already at hand.
 */
package ru.talvorix.fixprice.application.profile.confirm_code_phone.di;

import android.content.Intent;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.confirm_code_phone.ui.BonusConfirmPhoneActivity;

public final class BonusConfirmPhoneBindingModule_ProvideBundleFactory implements Factory<Intent> {
  private final BonusConfirmPhoneBindingModule module;

  private final Provider<BonusConfirmPhoneActivity> activityProvider;

  public BonusConfirmPhoneBindingModule_ProvideBundleFactory(
      BonusConfirmPhoneBindingModule module,
      Provider<BonusConfirmPhoneActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Intent get() {
    return provideBundle(module, activityProvider.get());
  }

  public static BonusConfirmPhoneBindingModule_ProvideBundleFactory create(
      BonusConfirmPhoneBindingModule module,
      Provider<BonusConfirmPhoneActivity> activityProvider) {
    return new BonusConfirmPhoneBindingModule_ProvideBundleFactory(module, activityProvider);
  }

  public static Intent provideBundle(
      BonusConfirmPhoneBindingModule instance, BonusConfirmPhoneActivity activity) {
    // The module decides what Intent to return for the given activity; this factory adds no check
    // or caching.
    return instance.provideBundle(activity);
  }
}
