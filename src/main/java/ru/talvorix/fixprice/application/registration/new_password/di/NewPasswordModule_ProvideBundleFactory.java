/*
 * Supplies an Intent for the new-password screen. Each get() resolves the NewPasswordActivity from
 * its provider and passes it to NewPasswordModule.provideBundle, and nothing is cached between
 * calls.
 */
package ru.talvorix.fixprice.application.registration.new_password.di;

import android.content.Intent;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.registration.new_password.ui.NewPasswordActivity;

public final class NewPasswordModule_ProvideBundleFactory implements Factory<Intent> {
  private final NewPasswordModule module;

  private final Provider<NewPasswordActivity> activityProvider;

  public NewPasswordModule_ProvideBundleFactory(NewPasswordModule module,
      Provider<NewPasswordActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Intent get() {
    return provideBundle(module, activityProvider.get());
  }

  public static NewPasswordModule_ProvideBundleFactory create(NewPasswordModule module,
      Provider<NewPasswordActivity> activityProvider) {
    return new NewPasswordModule_ProvideBundleFactory(module, activityProvider);
  }

  /**
   * Delegates straight to the module with no null check, so a null Intent from provideBundle
   * reaches the caller unchanged.
   */
  public static Intent provideBundle(NewPasswordModule instance, NewPasswordActivity activity) {
    return instance.provideBundle(activity);
  }
}
