/*
 * Supplies an Intent by asking the binding module to take it from the current choose-location
 * activity. Each call to get resolves that activity from its provider and passes it through the
 * static provideBundle helper, so code without a factory instance can get the same result.
 */
package ru.talvorix.fixprice.application.checkout.checkout_address.di;

import android.content.Intent;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.checkout.checkout_address.ui.CheckoutChooseLocationActivity;

public final class CheckoutChooseLocationBindingModule_ProvideBundleFactory implements Factory<Intent> {
  private final CheckoutChooseLocationBindingModule module;

  private final Provider<CheckoutChooseLocationActivity> activityProvider;

  public CheckoutChooseLocationBindingModule_ProvideBundleFactory(
      CheckoutChooseLocationBindingModule module,
      Provider<CheckoutChooseLocationActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Intent get() {
    // The activity provider is queried on every call, so nothing is kept from a previous activity
    // instance.
    return provideBundle(module, activityProvider.get());
  }

  public static CheckoutChooseLocationBindingModule_ProvideBundleFactory create(
      CheckoutChooseLocationBindingModule module,
      Provider<CheckoutChooseLocationActivity> activityProvider) {
    return new CheckoutChooseLocationBindingModule_ProvideBundleFactory(module, activityProvider);
  }

  public static Intent provideBundle(CheckoutChooseLocationBindingModule instance,
      CheckoutChooseLocationActivity activity) {
    // The module's value comes back as it is, with no null check, unlike the presenter factories,
    // so a null Intent reaches the code that asked for it.
    return instance.provideBundle(activity);
  }
}
