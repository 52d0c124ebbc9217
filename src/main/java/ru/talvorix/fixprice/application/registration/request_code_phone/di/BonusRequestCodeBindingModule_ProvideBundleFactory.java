/*
 * Supplies an Intent by resolving a BonusRequestCodeActivity and passing it to
 * BonusRequestCodeBindingModule.provideBundle. That activity is imported from the profile package
 * rather than this registration package. Each get() resolves the activity again and delegates,
 * with nothing cached between calls.
 */
package ru.talvorix.fixprice.application.registration.request_code_phone.di;

import android.content.Intent;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.bonus_request_code.ui.BonusRequestCodeActivity;

public final class BonusRequestCodeBindingModule_ProvideBundleFactory implements Factory<Intent> {
  private final BonusRequestCodeBindingModule module;

  private final Provider<BonusRequestCodeActivity> activityProvider;

  public BonusRequestCodeBindingModule_ProvideBundleFactory(BonusRequestCodeBindingModule module,
      Provider<BonusRequestCodeActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Intent get() {
    return provideBundle(module, activityProvider.get());
  }

  public static BonusRequestCodeBindingModule_ProvideBundleFactory create(
      BonusRequestCodeBindingModule module,
      Provider<BonusRequestCodeActivity> activityProvider) {
    return new BonusRequestCodeBindingModule_ProvideBundleFactory(module, activityProvider);
  }

  /**
   * No null check on the result, so a null Intent from the module reaches the caller as is.
   */
  public static Intent provideBundle(BonusRequestCodeBindingModule instance,
      BonusRequestCodeActivity activity) {
    return instance.provideBundle(activity);
  }
}
