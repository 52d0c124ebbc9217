/*
 * Dagger calls get() whenever it needs the favourite product list model. get() pulls the API, the
 * cart model and the favourites model from their providers, passes them to the module's
 * provideProductListModel and rejects a null result.
 */
package ru.talvorix.fixprice.application.favorite_product_list.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.favorite_product_list.mvp.FavoriteProductListModel;
import ru.talvorix.fixprice.common.mvp.cart.CartModel;
import ru.talvorix.fixprice.common.mvp.favorites.FavoritesModel;
import ru.talvorix.fixprice.rest.FavoriteProductApi;

public final class FavoriteProductListBindingModule_ProvideProductListModelFactory implements Factory<FavoriteProductListModel> {
  /**
   * The module instance is kept because provideProductListModel is called on it as an instance
   * method.
   */
  private final FavoriteProductListBindingModule module;

  private final Provider<FavoriteProductApi> favoriteProductApiProvider;

  private final Provider<CartModel> cartModelProvider;

  private final Provider<FavoritesModel> favoritesModelProvider;

  /**
   * The providers are stored rather than resolved here, so nothing is built until get() runs.
   */
  public FavoriteProductListBindingModule_ProvideProductListModelFactory(FavoriteProductListBindingModule module, Provider<FavoriteProductApi> favoriteProductApiProvider, Provider<CartModel> cartModelProvider, Provider<FavoritesModel> favoritesModelProvider) {
    this.module = module;
    this.favoriteProductApiProvider = favoriteProductApiProvider;
    this.cartModelProvider = cartModelProvider;
    this.favoritesModelProvider = favoritesModelProvider;
  }

  @Override
  public FavoriteProductListModel get() {
    // Each call asks every provider again; whether that yields new or shared instances depends on
    // how those providers are scoped.
    return provideProductListModel(module, favoriteProductApiProvider.get(), cartModelProvider.get(), favoritesModelProvider.get());
  }

  public static FavoriteProductListBindingModule_ProvideProductListModelFactory create(FavoriteProductListBindingModule module, Provider<FavoriteProductApi> favoriteProductApiProvider, Provider<CartModel> cartModelProvider, Provider<FavoritesModel> favoritesModelProvider) {
    return new FavoriteProductListBindingModule_ProvideProductListModelFactory(module, favoriteProductApiProvider, cartModelProvider, favoritesModelProvider);
  }

  public static FavoriteProductListModel provideProductListModel(FavoriteProductListBindingModule instance, FavoriteProductApi favoriteProductApi, CartModel cartModel, FavoritesModel favoritesModel) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so the
    // binding never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideProductListModel(favoriteProductApi, cartModel, favoritesModel));
  }
}
