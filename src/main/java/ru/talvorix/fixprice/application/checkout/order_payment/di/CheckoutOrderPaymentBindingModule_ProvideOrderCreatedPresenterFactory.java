/*
 * Builds a CheckoutOrderPaymentPresenter by handing a Context, a CartModel and a Bundle to
 * CheckoutOrderPaymentBindingModule.provideOrderCreatedPresenter. get() resolves the three
 * providers at call time and forwards them, with the stored module, to the static method, which
 * rejects a null presenter. The constructor and create only store the module and providers.
 */
package ru.talvorix.fixprice.application.checkout.order_payment.di;

import android.content.Context;
import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.checkout.order_payment.mvp.CheckoutOrderPaymentPresenter;
import ru.talvorix.fixprice.common.mvp.cart.CartModel;

public final class CheckoutOrderPaymentBindingModule_ProvideOrderCreatedPresenterFactory
    implements Factory<CheckoutOrderPaymentPresenter> {
  private final CheckoutOrderPaymentBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CartModel> cartModelProvider;

  private final Provider<Bundle> bundleProvider;

  public CheckoutOrderPaymentBindingModule_ProvideOrderCreatedPresenterFactory(
      CheckoutOrderPaymentBindingModule module,
      Provider<Context> contextProvider,
      Provider<CartModel> cartModelProvider,
      Provider<Bundle> bundleProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cartModelProvider = cartModelProvider;
    this.bundleProvider = bundleProvider;
  }

  @Override
  public CheckoutOrderPaymentPresenter get() {
    // The providers are called in argument order: context, then cart model, then bundle. Each
    // get() on this factory repeats all three lookups and calls the module again, so this factory
    // keeps no presenter of its own.
    return provideOrderCreatedPresenter(
        module, contextProvider.get(), cartModelProvider.get(), bundleProvider.get());
  }

  public static CheckoutOrderPaymentBindingModule_ProvideOrderCreatedPresenterFactory create(
      CheckoutOrderPaymentBindingModule module,
      Provider<Context> contextProvider,
      Provider<CartModel> cartModelProvider,
      Provider<Bundle> bundleProvider) {
    return new CheckoutOrderPaymentBindingModule_ProvideOrderCreatedPresenterFactory(
        module, contextProvider, cartModelProvider, bundleProvider);
  }

  public static CheckoutOrderPaymentPresenter provideOrderCreatedPresenter(
      CheckoutOrderPaymentBindingModule instance,
      Context context,
      CartModel cartModel,
      Bundle bundle) {
    // A null from the module becomes a NullPointerException here instead of being returned to the
    // caller.
    return Preconditions.checkNotNullFromProvides(
        instance.provideOrderCreatedPresenter(context, cartModel, bundle));
  }
}
