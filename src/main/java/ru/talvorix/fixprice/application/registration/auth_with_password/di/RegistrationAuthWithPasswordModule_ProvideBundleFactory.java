/*
 * Supplies an Intent by passing the RegistrationAuthWithPasswordActivity from its provider to
 * RegistrationAuthWithPasswordModule.provideBundle. Each get() resolves the activity again and
 * calls the module, and nothing is kept between calls.
 */
package ru.talvorix.fixprice.application.registration.auth_with_password.di;

import android.content.Intent;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.registration.auth_with_password.ui.RegistrationAuthWithPasswordActivity;

public final class RegistrationAuthWithPasswordModule_ProvideBundleFactory implements Factory<Intent> {
  private final RegistrationAuthWithPasswordModule module;

  private final Provider<RegistrationAuthWithPasswordActivity> activityProvider;

  public RegistrationAuthWithPasswordModule_ProvideBundleFactory(RegistrationAuthWithPasswordModule module, Provider<RegistrationAuthWithPasswordActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Intent get() {
    // The activity is taken from the provider at this call, not at construction.
    return provideBundle(module, activityProvider.get());
  }

  public static RegistrationAuthWithPasswordModule_ProvideBundleFactory create(RegistrationAuthWithPasswordModule module, Provider<RegistrationAuthWithPasswordActivity> activityProvider) {
    return new RegistrationAuthWithPasswordModule_ProvideBundleFactory(module, activityProvider);
  }

  public static Intent provideBundle(RegistrationAuthWithPasswordModule instance,
      RegistrationAuthWithPasswordActivity activity) {
    // Returns the module's Intent as is, with no checkNotNullFromProvides wrapper around it.
    return instance.provideBundle(activity);
  }
}
