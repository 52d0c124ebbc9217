/*
 * Supplies a Bundle by resolving the RecoverySmsCodeActivity from its provider and passing that
 * activity to SmsRecoveryModule.provideBundle.
 */
package ru.talvorix.fixprice.application.registration.sms_phone_recovery.di;

import android.os.Bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.registration.sms_phone_recovery.ui.RecoverySmsCodeActivity;

/**
 * Этот файл является сгенерированным. Не редактировать.
 */
public final class SmsRecoveryModule_ProvideBundleFactory implements Factory<Bundle> {
  private final SmsRecoveryModule module;

  private final Provider<RecoverySmsCodeActivity> activityProvider;

  public SmsRecoveryModule_ProvideBundleFactory(SmsRecoveryModule module,
      Provider<RecoverySmsCodeActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Bundle get() {
    return provideBundle(module, activityProvider.get());
  }

  public static SmsRecoveryModule_ProvideBundleFactory create(SmsRecoveryModule module,
      Provider<RecoverySmsCodeActivity> activityProvider) {
    return new SmsRecoveryModule_ProvideBundleFactory(module, activityProvider);
  }

  /**
   * Lets callers run the module method with an activity they already hold.
   */
  public static Bundle provideBundle(SmsRecoveryModule instance,
      RecoverySmsCodeActivity activity) {
    return instance.provideBundle(activity);
  }
}
