/*
 * Supplies an Intent to Dagger from ConfirmedEmail130BindingModule.provideBundle, using the
 * ConfirmedEmail130Activity that the activity provider returns. No result is cached here, so every
 * get() calls the module again.
 */
package ru.talvorix.fixprice.application.profile.confirm_email_130.di;

import android.content.Intent;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.confirm_email_130.ui.ConfirmedEmail130Activity;

public final class ConfirmedEmail130BindingModule_ProvideBundleFactory implements Factory<Intent> {
  private final ConfirmedEmail130BindingModule module;

  private final Provider<ConfirmedEmail130Activity> activityProvider;

  public ConfirmedEmail130BindingModule_ProvideBundleFactory(
      ConfirmedEmail130BindingModule module,
      Provider<ConfirmedEmail130Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Intent get() {
    return provideBundle(module, activityProvider.get());
  }

  public static ConfirmedEmail130BindingModule_ProvideBundleFactory create(
      ConfirmedEmail130BindingModule module,
      Provider<ConfirmedEmail130Activity> activityProvider) {
    return new ConfirmedEmail130BindingModule_ProvideBundleFactory(module, activityProvider);
  }

  /**
   * This static variant calls the module directly with a ready activity. Its result passes through
   * unchecked, so a null from provideBundle would reach the caller.
   */
  public static Intent provideBundle(ConfirmedEmail130BindingModule instance, ConfirmedEmail130Activity activity) {
    return instance.provideBundle(activity);
  }
}
