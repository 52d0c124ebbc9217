/*
 * Builds the PurchaseGoodsCombineInteractor from cart-bridge, favorite-bridge and purchases-goods
 * interactors by calling the module's providePurchaseGoodsCombineInteractorImpl. Construction only
 * records the module and the three providers. get() resolves all three and delegates to the static
 * helper, which a caller already holding the instances can use directly. The result is declared as
 * the PurchaseGoodsCombineInteractor type, which the product-combine-extra factory in this package
 * takes as an input.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.my_purchases.domain.PurchasesGoodsInteractor;
import ru.talvorix.fixprice.application.profile.my_purchases.domain.product_combine.PurchaseGoodsCombineInteractor;
import ru.talvorix.fixprice.common.mvp.cart.bridge.CartBridgeInteractor;
import ru.talvorix.fixprice.common.mvp.favorites.bridge.FavoriteBridgeInteractor;

public final class PurchasesGoodsBindingModule_ProvidePurchaseGoodsCombineInteractorImplFactory implements Factory<PurchaseGoodsCombineInteractor> {
  private final PurchasesGoodsBindingModule module;

  /**
   * Queried first in get() and passed as the module's first dependency argument.
   */
  private final Provider<CartBridgeInteractor> cartBridgeInteractorProvider;

  private final Provider<FavoriteBridgeInteractor> favoriteBridgeInteractorProvider;

  /**
   * Queried last; it supplies the purchases-goods interactor that the combine interactor is built
   * on.
   */
  private final Provider<PurchasesGoodsInteractor> purchasesGoodsInteractorProvider;

  public PurchasesGoodsBindingModule_ProvidePurchaseGoodsCombineInteractorImplFactory(
      PurchasesGoodsBindingModule module, Provider<CartBridgeInteractor> cartBridgeInteractorProvider,
      Provider<FavoriteBridgeInteractor> favoriteBridgeInteractorProvider,
      Provider<PurchasesGoodsInteractor> purchasesGoodsInteractorProvider) {
    this.module = module;
    this.cartBridgeInteractorProvider = cartBridgeInteractorProvider;
    this.favoriteBridgeInteractorProvider = favoriteBridgeInteractorProvider;
    this.purchasesGoodsInteractorProvider = purchasesGoodsInteractorProvider;
  }

  @Override
  public PurchaseGoodsCombineInteractor get() {
    // Providers are queried left to right: cart bridge, then favorite bridge, then purchases
    // goods. The module receives them in that same order, so reordering the helper's parameters
    // must be matched at the module call inside it.
    return providePurchaseGoodsCombineInteractorImpl(module, cartBridgeInteractorProvider.get(), favoriteBridgeInteractorProvider.get(), purchasesGoodsInteractorProvider.get());
  }

  public static PurchasesGoodsBindingModule_ProvidePurchaseGoodsCombineInteractorImplFactory create(
      PurchasesGoodsBindingModule module, Provider<CartBridgeInteractor> cartBridgeInteractorProvider,
      Provider<FavoriteBridgeInteractor> favoriteBridgeInteractorProvider,
      Provider<PurchasesGoodsInteractor> purchasesGoodsInteractorProvider) {
    // Same as the constructor; the dependencies stay unresolved until get().
    return new PurchasesGoodsBindingModule_ProvidePurchaseGoodsCombineInteractorImplFactory(module, cartBridgeInteractorProvider, favoriteBridgeInteractorProvider, purchasesGoodsInteractorProvider);
  }

  public static PurchaseGoodsCombineInteractor providePurchaseGoodsCombineInteractorImpl(
      PurchasesGoodsBindingModule instance, CartBridgeInteractor cartBridgeInteractor,
      FavoriteBridgeInteractor favoriteBridgeInteractor,
      PurchasesGoodsInteractor purchasesGoodsInteractor) {
    // Replaces a null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePurchaseGoodsCombineInteractorImpl(cartBridgeInteractor, favoriteBridgeInteractor, purchasesGoodsInteractor));
  }
}
