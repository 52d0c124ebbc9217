/*
 * Supplies the Intent binding for the continue-registration graph. Each get resolves the
 * ContinueRegistrationActivity from its provider and passes it through the static provideBundle to
 * ContinueRegistrationBindingModule.provideBundle. That module method derives the Intent from the
 * activity.
 */
package ru.talvorix.fixprice.application.profile.continue_registration.di;

import android.content.Intent;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.continue_registration.ui.ContinueRegistrationActivity;

public final class ContinueRegistrationBindingModule_ProvideBundleFactory implements Factory<Intent> {
  private final ContinueRegistrationBindingModule module;

  private final Provider<ContinueRegistrationActivity> activityProvider;

  public ContinueRegistrationBindingModule_ProvideBundleFactory(
      ContinueRegistrationBindingModule module,
      Provider<ContinueRegistrationActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Intent get() {
    // The activity is resolved again on every call instead of being cached in this factory.
    return provideBundle(module, activityProvider.get());
  }

  public static ContinueRegistrationBindingModule_ProvideBundleFactory create(
      ContinueRegistrationBindingModule module,
      Provider<ContinueRegistrationActivity> activityProvider) {
    return new ContinueRegistrationBindingModule_ProvideBundleFactory(module, activityProvider);
  }

  /**
   * No null check is applied here, so the module's return value is passed straight to the caller.
   */
  public static Intent provideBundle(ContinueRegistrationBindingModule instance,
      ContinueRegistrationActivity activity) {
    return instance.provideBundle(activity);
  }
}
