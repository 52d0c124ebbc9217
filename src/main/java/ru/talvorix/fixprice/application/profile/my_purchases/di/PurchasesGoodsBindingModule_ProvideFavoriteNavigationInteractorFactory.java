/*
 * Derives a FavoriteNavigationInteractor from a FavoriteBridgeInteractor using the module's
 * provideFavoriteNavigationInteractor. Its input type is the output type of the
 * FavoriteBridgeInteractor factory in this package. It follows the same pattern: the provider is
 * read inside get(), the module method is called, and a null result is rejected.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.common.domain.FavoriteNavigationInteractor;
import ru.talvorix.fixprice.common.mvp.favorites.bridge.FavoriteBridgeInteractor;

public final class PurchasesGoodsBindingModule_ProvideFavoriteNavigationInteractorFactory implements Factory<FavoriteNavigationInteractor> {
  private final PurchasesGoodsBindingModule module;

  private final Provider<FavoriteBridgeInteractor> favoriteBridgeInteractorProvider;

  public PurchasesGoodsBindingModule_ProvideFavoriteNavigationInteractorFactory(
      PurchasesGoodsBindingModule module,
      Provider<FavoriteBridgeInteractor> favoriteBridgeInteractorProvider) {
    this.module = module;
    this.favoriteBridgeInteractorProvider = favoriteBridgeInteractorProvider;
  }

  @Override
  public FavoriteNavigationInteractor get() {
    // The bridge is resolved before the module runs, so an exception from the bridge provider
    // means the module is never called.
    return provideFavoriteNavigationInteractor(module, favoriteBridgeInteractorProvider.get());
  }

  public static PurchasesGoodsBindingModule_ProvideFavoriteNavigationInteractorFactory create(
      PurchasesGoodsBindingModule module,
      Provider<FavoriteBridgeInteractor> favoriteBridgeInteractorProvider) {
    // Same as the constructor; no provider is queried here.
    return new PurchasesGoodsBindingModule_ProvideFavoriteNavigationInteractorFactory(module, favoriteBridgeInteractorProvider);
  }

  public static FavoriteNavigationInteractor provideFavoriteNavigationInteractor(
      PurchasesGoodsBindingModule instance,
      FavoriteBridgeInteractor favoriteBridgeInteractor) {
    // Throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(
        instance.provideFavoriteNavigationInteractor(favoriteBridgeInteractor));
  }
}
