/*
 * Supplies a CatalogModel by collecting five dependencies from their providers and passing them to
 * DataProviderModule.provideCatalogModel. The five are a Context, a CommonApi, a CartModel, a
 * FavoritesModel and a PromotionModel. The factory stores the module and the five providers at
 * construction and calls none of them until get(). Because the three model providers may build
 * objects on first use, the first get() can also trigger construction of the cart, favorites and
 * promotion models.
 */
package ru.talvorix.fixprice.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.catalog_product_list.mvp.PromotionModel;
import ru.talvorix.fixprice.application.root_tab_catalog_list.model.CatalogModel;
import ru.talvorix.fixprice.common.mvp.cart.CartModel;
import ru.talvorix.fixprice.common.mvp.favorites.FavoritesModel;
import ru.talvorix.fixprice.rest.CommonApi;

public final class DataProviderModule_ProvideCatalogModelFactory implements Factory<CatalogModel> {
  private final DataProviderModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CommonApi> commonApiProvider;

  private final Provider<CartModel> cartModelProvider;

  private final Provider<FavoritesModel> favoritesModelProvider;

  private final Provider<PromotionModel> promotionModelProvider;

  public DataProviderModule_ProvideCatalogModelFactory(DataProviderModule module, Provider<Context> contextProvider, Provider<CommonApi> commonApiProvider, Provider<CartModel> cartModelProvider, Provider<FavoritesModel> favoritesModelProvider, Provider<PromotionModel> promotionModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.commonApiProvider = commonApiProvider;
    this.cartModelProvider = cartModelProvider;
    this.favoritesModelProvider = favoritesModelProvider;
    this.promotionModelProvider = promotionModelProvider;
  }

  @Override
  public CatalogModel get() {
    // Java evaluates arguments left to right, so the providers are queried in the order context,
    // commonApi, cartModel, favoritesModel, promotionModel. If an earlier one throws, the later
    // ones are never called.
    return provideCatalogModel(module, contextProvider.get(), commonApiProvider.get(), cartModelProvider.get(), favoritesModelProvider.get(), promotionModelProvider.get());
  }

  public static DataProviderModule_ProvideCatalogModelFactory create(DataProviderModule module, Provider<Context> contextProvider, Provider<CommonApi> commonApiProvider, Provider<CartModel> cartModelProvider, Provider<FavoritesModel> favoritesModelProvider, Provider<PromotionModel> promotionModelProvider) {
    return new DataProviderModule_ProvideCatalogModelFactory(module, contextProvider, commonApiProvider, cartModelProvider, favoritesModelProvider, promotionModelProvider);
  }

  public static CatalogModel provideCatalogModel(DataProviderModule instance, Context context, CommonApi commonApi, CartModel cartModel, FavoritesModel favoritesModel, PromotionModel promotionModel) {
    // A null result becomes a NullPointerException here rather than a null CatalogModel.
    return Preconditions.checkNotNullFromProvides(instance.provideCatalogModel(context, commonApi, cartModel, favoritesModel, promotionModel));
  }
}
