/*
 * Creates the PurchasedGoodsPresenter from six inputs: the product-combine-extra interactor,
 * favorite and cart navigation, user age confirmation, profile, and the loyalty bridge. The
 * factory owns only the module and six providers. Each get() asks every provider once, in
 * declaration order, and passes the six results to the module's providePurchasedGoodsPresenter
 * through the static helper. Because the presenter is rebuilt on every get(), this class itself
 * never reuses a presenter; any sharing must come from whatever holds this factory.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.my_purchases.domain.CartNavigationInteractor;
import ru.talvorix.fixprice.application.profile.my_purchases.domain.product_comine_extra.ProductCombineExtraInteractor;
import ru.talvorix.fixprice.application.profile.my_purchases.mvp.goods.PurchasedGoodsPresenter;
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationInteractor;
import ru.talvorix.fixprice.common.domain.FavoriteNavigationInteractor;
import ru.talvorix.fixprice.common.mvp.LoyaltyBridgeInteractor;
import ru.talvorix.fixprice.common.mvp.ProfileInteractor;

public final class PurchasesGoodsBindingModule_ProvidePurchasedGoodsPresenterFactory implements Factory<PurchasedGoodsPresenter> {
  private final PurchasesGoodsBindingModule module;

  /**
   * Supplies the presenter's first argument, the ProductCombineExtraInteractor type that the
   * combine-extra factory in this package produces.
   */
  private final Provider<ProductCombineExtraInteractor> productCombineExtraInteractorProvider;

  /**
   * Second argument, the FavoriteNavigationInteractor type that the favorite-navigation factory in
   * this package produces.
   */
  private final Provider<FavoriteNavigationInteractor> favoriteNavigationInteractorProvider;

  /**
   * Supplies the CartNavigationInteractor passed as the module's third argument, the type that the
   * cart-navigation factory in this package produces.
   */
  private final Provider<CartNavigationInteractor> cartNavigationProvider;

  /**
   * Fourth argument, the user age confirmation interactor.
   */
  private final Provider<UserAgeConfirmationInteractor> userAgeConfirmationInteractorProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  /**
   * Sixth and last argument, so it is the final provider queried in get().
   */
  private final Provider<LoyaltyBridgeInteractor> loyaltyBridgeInteractorProvider;

  public PurchasesGoodsBindingModule_ProvidePurchasedGoodsPresenterFactory(
      PurchasesGoodsBindingModule module,
      Provider<ProductCombineExtraInteractor> productCombineExtraInteractorProvider,
      Provider<FavoriteNavigationInteractor> favoriteNavigationInteractorProvider,
      Provider<CartNavigationInteractor> cartNavigationProvider,
      Provider<UserAgeConfirmationInteractor> userAgeConfirmationInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<LoyaltyBridgeInteractor> loyaltyBridgeInteractorProvider) {
    this.module = module;
    this.productCombineExtraInteractorProvider = productCombineExtraInteractorProvider;
    this.favoriteNavigationInteractorProvider = favoriteNavigationInteractorProvider;
    this.cartNavigationProvider = cartNavigationProvider;
    this.userAgeConfirmationInteractorProvider = userAgeConfirmationInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.loyaltyBridgeInteractorProvider = loyaltyBridgeInteractorProvider;
  }

  @Override
  public PurchasedGoodsPresenter get() {
    // All six provider lookups run left to right before the module is called. If any lookup
    // throws, the presenter is not built and the later providers are not asked. For example, a
    // failing profile provider, the fifth, leaves the loyalty bridge provider unqueried.
    return providePurchasedGoodsPresenter(module, productCombineExtraInteractorProvider.get(), favoriteNavigationInteractorProvider.get(), cartNavigationProvider.get(), userAgeConfirmationInteractorProvider.get(), profileInteractorProvider.get(), loyaltyBridgeInteractorProvider.get());
  }

  public static PurchasesGoodsBindingModule_ProvidePurchasedGoodsPresenterFactory create(
      PurchasesGoodsBindingModule module,
      Provider<ProductCombineExtraInteractor> productCombineExtraInteractorProvider,
      Provider<FavoriteNavigationInteractor> favoriteNavigationInteractorProvider,
      Provider<CartNavigationInteractor> cartNavigationProvider,
      Provider<UserAgeConfirmationInteractor> userAgeConfirmationInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<LoyaltyBridgeInteractor> loyaltyBridgeInteractorProvider) {
    // Equivalent to the constructor; no provider is touched until get().
    return new PurchasesGoodsBindingModule_ProvidePurchasedGoodsPresenterFactory(module, productCombineExtraInteractorProvider, favoriteNavigationInteractorProvider, cartNavigationProvider, userAgeConfirmationInteractorProvider, profileInteractorProvider, loyaltyBridgeInteractorProvider);
  }

  /**
   * Lets a caller that already holds all six dependencies build the presenter without any
   * Provider.
   */
  public static PurchasedGoodsPresenter providePurchasedGoodsPresenter(
      PurchasesGoodsBindingModule instance,
      ProductCombineExtraInteractor productCombineExtraInteractor,
      FavoriteNavigationInteractor favoriteNavigationInteractor,
      CartNavigationInteractor cartNavigation,
      UserAgeConfirmationInteractor userAgeConfirmationInteractor,
      ProfileInteractor profileInteractor, LoyaltyBridgeInteractor loyaltyBridgeInteractor) {
    // Rejects a null presenter from the module with NullPointerException, and otherwise returns it
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providePurchasedGoodsPresenter(productCombineExtraInteractor, favoriteNavigationInteractor, cartNavigation, userAgeConfirmationInteractor, profileInteractor, loyaltyBridgeInteractor));
  }
}
