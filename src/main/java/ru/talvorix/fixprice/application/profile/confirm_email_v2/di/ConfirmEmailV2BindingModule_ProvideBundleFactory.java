/*
 * Supplies the Intent binding for the confirm-email-v2 graph. On each get it resolves the
 * ConfirmEmailV2Activity from its provider and hands it to the static provideBundle. That method
 * asks ConfirmEmailV2BindingModule.provideBundle to derive the Intent from that activity.
 */
package ru.talvorix.fixprice.application.profile.confirm_email_v2.di;

import android.content.Intent;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.confirm_email_v2.ui.ConfirmEmailV2Activity;

public final class ConfirmEmailV2BindingModule_ProvideBundleFactory implements Factory<Intent> {
  private final ConfirmEmailV2BindingModule module;

  private final Provider<ConfirmEmailV2Activity> activityProvider;

  public ConfirmEmailV2BindingModule_ProvideBundleFactory(ConfirmEmailV2BindingModule module,
      Provider<ConfirmEmailV2Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Intent get() {
    // The activity is looked up on every call, so each Intent comes from the activity the provider
    // currently returns.
    return provideBundle(module, activityProvider.get());
  }

  public static ConfirmEmailV2BindingModule_ProvideBundleFactory create(
      ConfirmEmailV2BindingModule module,
      Provider<ConfirmEmailV2Activity> activityProvider) {
    return new ConfirmEmailV2BindingModule_ProvideBundleFactory(module, activityProvider);
  }

  /**
   * Unlike the presenter factory, this method does not wrap the module's result in a null check,
   * so whatever the module returns is passed on as is.
   */
  public static Intent provideBundle(ConfirmEmailV2BindingModule instance,
      ConfirmEmailV2Activity activity) {
    return instance.provideBundle(activity);
  }
}
