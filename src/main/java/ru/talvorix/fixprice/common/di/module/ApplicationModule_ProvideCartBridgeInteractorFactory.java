/*
 * Supplies CartBridgeInteractor by passing the CartModel from its single provider to
 * ApplicationModule.provideCartBridgeInteractor. get() resolves the cart model on each call, so
 * which CartModel instance is received depends on that provider's own scoping.
 */
package ru.talvorix.fixprice.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.common.mvp.cart.CartModel;
import ru.talvorix.fixprice.common.mvp.cart.bridge.CartBridgeInteractor;

public final class ApplicationModule_ProvideCartBridgeInteractorFactory implements Factory<CartBridgeInteractor> {
  private final ApplicationModule module;

  private final Provider<CartModel> cartModelProvider;

  public ApplicationModule_ProvideCartBridgeInteractorFactory(ApplicationModule module,
      Provider<CartModel> cartModelProvider) {
    this.module = module;
    this.cartModelProvider = cartModelProvider;
  }

  /**
   * A null return from the module method is turned into an exception here rather than passed on to
   * the caller.
   */
  @Override
  public CartBridgeInteractor get() {
    return Preconditions.checkNotNullFromProvides(module.provideCartBridgeInteractor(cartModelProvider.get()));
  }

  public static ApplicationModule_ProvideCartBridgeInteractorFactory create(
      ApplicationModule module, Provider<CartModel> cartModelProvider) {
    return new ApplicationModule_ProvideCartBridgeInteractorFactory(module, cartModelProvider);
  }

  /**
   * For callers already holding a CartModel; it skips the provider but keeps the null check.
   */
  public static CartBridgeInteractor provideCartBridgeInteractor(ApplicationModule instance,
      CartModel cartModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideCartBridgeInteractor(cartModel));
  }
}
