/*
 * Supplies an Intent to Dagger by asking ConfirmEmail130BindingModule.provideBundle for it, given
 * the ConfirmEmail130Activity taken from the activity provider. This factory keeps no result, so
 * each get() resolves the activity and calls the module again.
 */
package ru.talvorix.fixprice.application.profile.confirm_email_130.di;

import android.content.Intent;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.confirm_email_130.ui.ConfirmEmail130Activity;

public final class ConfirmEmail130BindingModule_ProvideBundleFactory implements Factory<Intent> {
  private final ConfirmEmail130BindingModule module;

  private final Provider<ConfirmEmail130Activity> activityProvider;

  public ConfirmEmail130BindingModule_ProvideBundleFactory(
      ConfirmEmail130BindingModule module,
      Provider<ConfirmEmail130Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Intent get() {
    return provideBundle(module, activityProvider.get());
  }

  public static ConfirmEmail130BindingModule_ProvideBundleFactory create(
      ConfirmEmail130BindingModule module,
      Provider<ConfirmEmail130Activity> activityProvider) {
    return new ConfirmEmail130BindingModule_ProvideBundleFactory(module, activityProvider);
  }

  /**
   * A component can use this static form with an activity it already holds, skipping the Provider.
   * Unlike the presenter factories, this one does not check the module's result for null.
   */
  public static Intent provideBundle(ConfirmEmail130BindingModule instance, ConfirmEmail130Activity activity) {
    return instance.provideBundle(activity);
  }
}
