/*
 * Produces the Intent for the settings confirm-code screen. get takes the
 * SettingConfirmCodeActivity from its provider, and the static provideBundle asks the module to
 * derive the Intent from it.
 */
package ru.talvorix.fixprice.application.profile.confirm_code_phone.di;

import android.content.Intent;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.confirm_code_phone.ui.SettingConfirmCodeActivity;

public final class SettingConfirmCodeBindingModule_ProvideBundleFactory
    implements Factory<Intent> {
  private final SettingConfirmCodeBindingModule module;

  private final Provider<SettingConfirmCodeActivity> activityProvider;

  public SettingConfirmCodeBindingModule_ProvideBundleFactory(
      SettingConfirmCodeBindingModule module,
      Provider<SettingConfirmCodeActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Intent get() {
    // The activity provider is called on every get; nothing is stored between calls.
    return provideBundle(module, activityProvider.get());
  }

  public static SettingConfirmCodeBindingModule_ProvideBundleFactory create(
      SettingConfirmCodeBindingModule module,
      Provider<SettingConfirmCodeActivity> activityProvider) {
    return new SettingConfirmCodeBindingModule_ProvideBundleFactory(module, activityProvider);
  }

  public static Intent provideBundle(
      SettingConfirmCodeBindingModule instance, SettingConfirmCodeActivity activity) {
    // Unlike the presenter factories, this result is not passed through a null check.
    return instance.provideBundle(activity);
  }
}
