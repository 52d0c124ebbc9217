/*
 * Wraps a FavoritesModel in a FavoriteBridgeInteractor through the module's
 * provideFavoriteBridgeInteractor. get() takes the model from its provider and delegates to the
 * static helper. The FavoriteBridgeInteractor it yields is the input type that the
 * FavoriteNavigationInteractor and PurchaseGoodsCombineInteractor factories in this package take.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.common.mvp.favorites.FavoritesModel;
import ru.talvorix.fixprice.common.mvp.favorites.bridge.FavoriteBridgeInteractor;

public final class PurchasesGoodsBindingModule_ProvideFavoriteBridgeInteractorFactory implements Factory<FavoriteBridgeInteractor> {
  private final PurchasesGoodsBindingModule module;

  private final Provider<FavoritesModel> favoritesModelProvider;

  public PurchasesGoodsBindingModule_ProvideFavoriteBridgeInteractorFactory(
      PurchasesGoodsBindingModule module, Provider<FavoritesModel> favoritesModelProvider) {
    this.module = module;
    this.favoritesModelProvider = favoritesModelProvider;
  }

  @Override
  public FavoriteBridgeInteractor get() {
    // The model is fetched again on every call, and this class stores no result between calls.
    return provideFavoriteBridgeInteractor(module, favoritesModelProvider.get());
  }

  public static PurchasesGoodsBindingModule_ProvideFavoriteBridgeInteractorFactory create(
      PurchasesGoodsBindingModule module, Provider<FavoritesModel> favoritesModelProvider) {
    return new PurchasesGoodsBindingModule_ProvideFavoriteBridgeInteractorFactory(module, favoritesModelProvider);
  }

  public static FavoriteBridgeInteractor provideFavoriteBridgeInteractor(
      PurchasesGoodsBindingModule instance, FavoritesModel favoritesModel) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideFavoriteBridgeInteractor(favoritesModel));
  }
}
