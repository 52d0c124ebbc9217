/*
 * Produces an Intent by giving the ConfirmedEmailActivity from activityProvider to
 * ConfirmedEmailBindingModule.provideBundle. The activity is looked up afresh on each get.
 */
package ru.talvorix.fixprice.application.profile.confirm_email.di;

import android.content.Intent;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.confirm_email.ui.ConfirmedEmailActivity;

public final class ConfirmedEmailBindingModule_ProvideBundleFactory implements Factory<Intent> {
  private final ConfirmedEmailBindingModule module;

  private final Provider<ConfirmedEmailActivity> activityProvider;

  public ConfirmedEmailBindingModule_ProvideBundleFactory(
      ConfirmedEmailBindingModule module,
      Provider<ConfirmedEmailActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Intent get() {
    // The activity is resolved first, then passed with the module to the static helper, which
    // holds the only call into the module.
    return provideBundle(module, activityProvider.get());
  }

  public static ConfirmedEmailBindingModule_ProvideBundleFactory create(
      ConfirmedEmailBindingModule module,
      Provider<ConfirmedEmailActivity> activityProvider) {
    return new ConfirmedEmailBindingModule_ProvideBundleFactory(module, activityProvider);
  }

  public static Intent provideBundle(ConfirmedEmailBindingModule instance,
      ConfirmedEmailActivity activity) {
    // The module's result is returned without a null check, unlike the presenter factory below.
    return instance.provideBundle(activity);
  }
}
