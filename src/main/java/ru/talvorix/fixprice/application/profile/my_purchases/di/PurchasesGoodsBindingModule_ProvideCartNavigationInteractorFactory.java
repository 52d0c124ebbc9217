/*
 * Produces a CartNavigationInteractor by taking a CartBridgeInteractor from its provider and
 * passing it to the module's provideCartNavigationInteractor. The factory holds only the module
 * and the provider, and each get() repeats both steps. Whether the bridge is shared or newly made
 * therefore depends only on that provider.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.my_purchases.domain.CartNavigationInteractor;
import ru.talvorix.fixprice.common.mvp.cart.bridge.CartBridgeInteractor;

public final class PurchasesGoodsBindingModule_ProvideCartNavigationInteractorFactory implements Factory<CartNavigationInteractor> {
  private final PurchasesGoodsBindingModule module;

  /**
   * Read lazily: the bridge is requested only when get() runs, never when the factory is built.
   */
  private final Provider<CartBridgeInteractor> cartBridgeInteractorProvider;

  public PurchasesGoodsBindingModule_ProvideCartNavigationInteractorFactory(
      PurchasesGoodsBindingModule module, Provider<CartBridgeInteractor> cartBridgeInteractorProvider) {
    this.module = module;
    this.cartBridgeInteractorProvider = cartBridgeInteractorProvider;
  }

  @Override
  public CartNavigationInteractor get() {
    // The bridge provider runs before the module; if it throws, the module method is not called.
    return provideCartNavigationInteractor(module, cartBridgeInteractorProvider.get());
  }

  public static PurchasesGoodsBindingModule_ProvideCartNavigationInteractorFactory create(
      PurchasesGoodsBindingModule module, Provider<CartBridgeInteractor> cartBridgeInteractorProvider) {
    return new PurchasesGoodsBindingModule_ProvideCartNavigationInteractorFactory(module, cartBridgeInteractorProvider);
  }

  public static CartNavigationInteractor provideCartNavigationInteractor(
      PurchasesGoodsBindingModule instance, CartBridgeInteractor cartBridgeInteractor) {
    // The module's result passes through unchanged, except that null is rejected with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideCartNavigationInteractor(cartBridgeInteractor));
  }
}
