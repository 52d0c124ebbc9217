/*
 * Supplies the Intent binding for the new-password screen. Each get() resolves the current
 * SettingNewPasswordActivity and lets the module's provideBundle derive the Intent from it. The
 * factory keeps nothing between calls.
 */
package ru.talvorix.fixprice.application.profile.editing_password.di;

import android.content.Intent;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.editing_password.ui.SettingNewPasswordActivity;

public final class SettingNewPasswordModule_ProvideBundleFactory implements Factory<Intent> {
  private final SettingNewPasswordModule module;

  private final Provider<SettingNewPasswordActivity> activityProvider;

  public SettingNewPasswordModule_ProvideBundleFactory(
      SettingNewPasswordModule module,
      Provider<SettingNewPasswordActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Intent get() {
    return provideBundle(module, activityProvider.get());
  }

  public static SettingNewPasswordModule_ProvideBundleFactory create(
      SettingNewPasswordModule module,
      Provider<SettingNewPasswordActivity> activityProvider) {
    return new SettingNewPasswordModule_ProvideBundleFactory(module, activityProvider);
  }

  public static Intent provideBundle(SettingNewPasswordModule instance,
      SettingNewPasswordActivity activity) {
    // No null check is applied, so a null Intent from the module passes straight through to the
    // caller.
    return instance.provideBundle(activity);
  }
}
