/*
 * Supplies an Intent: each get() resolves the activity from activityProvider and passes it to the
 * module's provideBundle method, whose result is returned unchanged. The static create and
 * provideBundle methods let callers build the factory or invoke the module directly without a
 * factory instance.
 */
package ru.talvorix.fixprice.application.checkout.confirm_code_phone.di;

import android.content.Intent;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.checkout.confirm_code_phone.ui.CheckoutConfirmCodeActivity;

public final class CheckoutConfirmCodeBindingModule_ProvideBundleFactory implements Factory<Intent> {
  private final CheckoutConfirmCodeBindingModule module;

  private final Provider<CheckoutConfirmCodeActivity> activityProvider;

  public CheckoutConfirmCodeBindingModule_ProvideBundleFactory(
      CheckoutConfirmCodeBindingModule module, 
      Provider<CheckoutConfirmCodeActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Intent get() {
    return provideBundle(module, activityProvider.get());
  }

  public static CheckoutConfirmCodeBindingModule_ProvideBundleFactory create(
      CheckoutConfirmCodeBindingModule module, 
      Provider<CheckoutConfirmCodeActivity> activityProvider) {
    return new CheckoutConfirmCodeBindingModule_ProvideBundleFactory(module, activityProvider);
  }

  /** Proxies {@link CheckoutConfirmCodeBindingModule#provideBundle(CheckoutConfirmCodeActivity)}. */
  public static Intent provideBundle(CheckoutConfirmCodeBindingModule instance, CheckoutConfirmCodeActivity activity) {
    return instance.provideBundle(activity);
  }
}
