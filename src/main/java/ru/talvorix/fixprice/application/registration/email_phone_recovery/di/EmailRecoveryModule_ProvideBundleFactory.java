/*
 * Supplies an Intent for the email recovery flow by passing the EmailRecoveryActivity from its
 * Provider to EmailRecoveryModule.provideBundle. The activity is resolved anew on each get(), and
 * the static provideBundle lets the same call be made without constructing a factory.
 */
package ru.talvorix.fixprice.application.registration.email_phone_recovery.di;

import android.content.Intent;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.registration.email_phone_recovery.ui.EmailRecoveryActivity;

public final class EmailRecoveryModule_ProvideBundleFactory implements Factory<Intent> {
  private final EmailRecoveryModule module;

  private final Provider<EmailRecoveryActivity> activityProvider;

  public EmailRecoveryModule_ProvideBundleFactory(EmailRecoveryModule module,
      Provider<EmailRecoveryActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Intent get() {
    return provideBundle(module, activityProvider.get());
  }

  public static EmailRecoveryModule_ProvideBundleFactory create(EmailRecoveryModule module,
      Provider<EmailRecoveryActivity> activityProvider) {
    return new EmailRecoveryModule_ProvideBundleFactory(module, activityProvider);
  }

  public static Intent provideBundle(EmailRecoveryModule instance,
      EmailRecoveryActivity activity) {
    // The module's result is returned as is, with no null check.
    return instance.provideBundle(activity);
  }
}
