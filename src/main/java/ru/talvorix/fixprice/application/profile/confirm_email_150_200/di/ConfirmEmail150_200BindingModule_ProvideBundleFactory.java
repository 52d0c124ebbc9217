/*
 * Supplies an Intent for the ConfirmEmail150_200 graph. get resolves the activity from its
 * provider and passes it to the module's provideBundle, so the Intent is whatever the module
 * derives from that activity. create and the constructor only store the module and the provider.
 */
package ru.talvorix.fixprice.application.profile.confirm_email_150_200.di;

import android.content.Intent;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.confirm_email_150_200.ui.ConfirmEmail150_200Activity;

public final class ConfirmEmail150_200BindingModule_ProvideBundleFactory implements Factory<Intent> {
  private final ConfirmEmail150_200BindingModule module;

  private final Provider<ConfirmEmail150_200Activity> activityProvider;

  public ConfirmEmail150_200BindingModule_ProvideBundleFactory(
      ConfirmEmail150_200BindingModule module,
      Provider<ConfirmEmail150_200Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Intent get() {
    return provideBundle(module, activityProvider.get());
  }

  public static ConfirmEmail150_200BindingModule_ProvideBundleFactory create(
      ConfirmEmail150_200BindingModule module,
      Provider<ConfirmEmail150_200Activity> activityProvider) {
    return new ConfirmEmail150_200BindingModule_ProvideBundleFactory(module, activityProvider);
  }

  public static Intent provideBundle(ConfirmEmail150_200BindingModule instance,
      ConfirmEmail150_200Activity activity) {
    // The module's result is returned as is, without the non-null check that the presenter factory
    // applies.
    return instance.provideBundle(activity);
  }
}
