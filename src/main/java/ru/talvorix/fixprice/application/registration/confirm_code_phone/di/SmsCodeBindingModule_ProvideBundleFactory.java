/*
 * Supplies an Intent to the dependency graph by asking SmsCodeBindingModule to derive it from the
 * RegistrationSmsCodeActivity being injected. get resolves the activity from its Provider on every
 * call and passes both to the static provideBundle, which callers can also use directly without
 * building a factory.
 */
package ru.talvorix.fixprice.application.registration.confirm_code_phone.di;

import android.content.Intent;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.registration.confirm_code_phone.ui.RegistrationSmsCodeActivity;

public final class SmsCodeBindingModule_ProvideBundleFactory implements Factory<Intent> {
  private final SmsCodeBindingModule module;

  private final Provider<RegistrationSmsCodeActivity> activityProvider;

  public SmsCodeBindingModule_ProvideBundleFactory(SmsCodeBindingModule module,
      Provider<RegistrationSmsCodeActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Intent get() {
    return provideBundle(module, activityProvider.get());
  }

  public static SmsCodeBindingModule_ProvideBundleFactory create(SmsCodeBindingModule module,
      Provider<RegistrationSmsCodeActivity> activityProvider) {
    return new SmsCodeBindingModule_ProvideBundleFactory(module, activityProvider);
  }

  /**
   * Returns whatever the module returns. Unlike the presenter factory, no null check is applied
   * here.
   */
  public static Intent provideBundle(SmsCodeBindingModule instance,
      RegistrationSmsCodeActivity activity) {
    return instance.provideBundle(activity);
  }
}
