/*
 * Supplies an Intent for the ConfirmedEmail150_200 graph by resolving the activity from its
 * provider and passing it to the module's provideBundle. It mirrors the ConfirmEmail150_200 bundle
 * factory but is bound to the separate ConfirmedEmail150_200BindingModule. The constructor and
 * create only keep the module and the provider.
 */
package ru.talvorix.fixprice.application.profile.confirm_email_150_200.di;

import android.content.Intent;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.confirm_email_150_200.ui.ConfirmedEmail150_200Activity;

public final class ConfirmedEmail150_200BindingModule_ProvideBundleFactory implements Factory<Intent> {
  private final ConfirmedEmail150_200BindingModule module;

  private final Provider<ConfirmedEmail150_200Activity> activityProvider;

  public ConfirmedEmail150_200BindingModule_ProvideBundleFactory(
      ConfirmedEmail150_200BindingModule module,
      Provider<ConfirmedEmail150_200Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Intent get() {
    return provideBundle(module, activityProvider.get());
  }

  public static ConfirmedEmail150_200BindingModule_ProvideBundleFactory create(
      ConfirmedEmail150_200BindingModule module,
      Provider<ConfirmedEmail150_200Activity> activityProvider) {
    return new ConfirmedEmail150_200BindingModule_ProvideBundleFactory(module, activityProvider);
  }

  public static Intent provideBundle(ConfirmedEmail150_200BindingModule instance,
      ConfirmedEmail150_200Activity activity) {
    // No null check is made here, so whatever the module returns, null included, reaches the
    // consumer.
    return instance.provideBundle(activity);
  }
}
