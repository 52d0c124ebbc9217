/*
 * Supplies a Bundle taken from a CheckoutOrderPaymentActivity by delegating to
 * CheckoutOrderPaymentBindingModule.provideBundle. Each get() resolves the activity from its
 * provider and passes it, with the stored module, to the static provideBundle, which rejects a
 * null result.
 */
package ru.talvorix.fixprice.application.checkout.order_payment.di;

import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.checkout.order_payment.ui.CheckoutOrderPaymentActivity;

public final class CheckoutOrderPaymentBindingModule_ProvideBundleFactory
    implements Factory<Bundle> {
  private final CheckoutOrderPaymentBindingModule module;

  private final Provider<CheckoutOrderPaymentActivity> activityProvider;

  public CheckoutOrderPaymentBindingModule_ProvideBundleFactory(
      CheckoutOrderPaymentBindingModule module,
      Provider<CheckoutOrderPaymentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Bundle get() {
    // Nothing is cached here: each call fetches the activity again and asks the module anew.
    return provideBundle(module, activityProvider.get());
  }

  public static CheckoutOrderPaymentBindingModule_ProvideBundleFactory create(
      CheckoutOrderPaymentBindingModule module,
      Provider<CheckoutOrderPaymentActivity> activityProvider) {
    return new CheckoutOrderPaymentBindingModule_ProvideBundleFactory(module, activityProvider);
  }

  public static Bundle provideBundle(
      CheckoutOrderPaymentBindingModule instance, CheckoutOrderPaymentActivity activity) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // consumers of this Bundle never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideBundle(activity));
  }
}
