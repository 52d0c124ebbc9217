/*
 * Supplies an Intent to the dependency graph by passing the current ConfirmEmailActivity, taken
 * from activityProvider, to ConfirmEmailBindingModule.provideBundle. get resolves the activity on
 * each call and delegates to the static provideBundle.
 */
package ru.talvorix.fixprice.application.profile.confirm_email.di;

import android.content.Intent;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.confirm_email.ui.ConfirmEmailActivity;

public final class ConfirmEmailBindingModule_ProvideBundleFactory implements Factory<Intent> {
  private final ConfirmEmailBindingModule module;

  private final Provider<ConfirmEmailActivity> activityProvider;

  public ConfirmEmailBindingModule_ProvideBundleFactory(
      ConfirmEmailBindingModule module,
      Provider<ConfirmEmailActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Intent get() {
    return provideBundle(module, activityProvider.get());
  }

  public static ConfirmEmailBindingModule_ProvideBundleFactory create(
      ConfirmEmailBindingModule module,
      Provider<ConfirmEmailActivity> activityProvider) {
    return new ConfirmEmailBindingModule_ProvideBundleFactory(module, activityProvider);
  }

  public static Intent provideBundle(ConfirmEmailBindingModule instance,
      ConfirmEmailActivity activity) {
    // No not-null check is applied here, so a null Intent from the module is returned unchanged.
    return instance.provideBundle(activity);
  }
}
