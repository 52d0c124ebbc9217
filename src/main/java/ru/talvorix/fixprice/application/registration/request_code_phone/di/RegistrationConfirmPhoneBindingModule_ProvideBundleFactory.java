/*
 * Supplies an Intent for RegistrationConfirmPhoneBindingModule by resolving a
 * CheckoutChooseLocationActivity from its provider and passing it to the module's provideBundle.
 * Because that activity type comes from the checkout package, this factory can only be built where
 * the graph can provide a CheckoutChooseLocationActivity.
 */
package ru.talvorix.fixprice.application.registration.request_code_phone.di;

import android.content.Intent;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.checkout.checkout_address.ui.CheckoutChooseLocationActivity;

public final class RegistrationConfirmPhoneBindingModule_ProvideBundleFactory implements Factory<Intent> {
  private final RegistrationConfirmPhoneBindingModule module;

  private final Provider<CheckoutChooseLocationActivity> activityProvider;

  public RegistrationConfirmPhoneBindingModule_ProvideBundleFactory(
      RegistrationConfirmPhoneBindingModule module,
      Provider<CheckoutChooseLocationActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Intent get() {
    return provideBundle(module, activityProvider.get());
  }

  public static RegistrationConfirmPhoneBindingModule_ProvideBundleFactory create(
      RegistrationConfirmPhoneBindingModule module,
      Provider<CheckoutChooseLocationActivity> activityProvider) {
    return new RegistrationConfirmPhoneBindingModule_ProvideBundleFactory(module, activityProvider);
  }

  /**
   * Delegates with no null check; whatever provideBundle returns, including null, is returned as
   * is.
   */
  public static Intent provideBundle(RegistrationConfirmPhoneBindingModule instance,
      CheckoutChooseLocationActivity activity) {
    return instance.provideBundle(activity);
  }
}
