/*
 * Supplies an Intent by asking the binding module to take it from the current change-phone
 * activity. Each call to get resolves the activity from its provider and passes it through the
 * static provideBundle helper, which code without a factory instance can also call.
 */
package ru.talvorix.fixprice.application.checkout.change_phone.di;

import android.content.Intent;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.checkout.change_phone.ui.CheckoutChangePhoneActivity;

public final class CheckoutChangePhoneBindingModule_ProvideBundleFactory implements Factory<Intent> {
  private final CheckoutChangePhoneBindingModule module;

  private final Provider<CheckoutChangePhoneActivity> activityProvider;

  public CheckoutChangePhoneBindingModule_ProvideBundleFactory(
      CheckoutChangePhoneBindingModule module,
      Provider<CheckoutChangePhoneActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Intent get() {
    // The activity is looked up again on each call, so the Intent always comes from whichever
    // activity instance the graph holds at that moment.
    return provideBundle(module, activityProvider.get());
  }

  public static CheckoutChangePhoneBindingModule_ProvideBundleFactory create(
      CheckoutChangePhoneBindingModule module,
      Provider<CheckoutChangePhoneActivity> activityProvider) {
    return new CheckoutChangePhoneBindingModule_ProvideBundleFactory(module, activityProvider);
  }

  public static Intent provideBundle(CheckoutChangePhoneBindingModule instance,
      CheckoutChangePhoneActivity activity) {
    // Unlike the presenter factories, this returns the module's result with no null check, so a
    // null Intent reaches the code that asked for it.
    return instance.provideBundle(activity);
  }
}
