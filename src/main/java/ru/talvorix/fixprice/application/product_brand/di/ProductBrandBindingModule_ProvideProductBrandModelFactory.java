/*
 * Builds a ProductBrandModel from the product API, favorites, promotions and an Intent by calling
 * ProductBrandBindingModule.provideProductBrandModel. The same module also offers an Intent, read
 * from a ProductBrandActivity through provideBundle. Each get() call asks all four providers again
 * and has the module build a model from their values.
 */
package ru.talvorix.fixprice.application.product_brand.di;

import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.catalog_product_list.mvp.PromotionModel;
import ru.talvorix.fixprice.application.product_brand.mvp.models.ProductBrandModel;
import ru.talvorix.fixprice.common.mvp.favorites.FavoritesModel;
import ru.talvorix.fixprice.rest.ProductApi;

public final class ProductBrandBindingModule_ProvideProductBrandModelFactory implements Factory<ProductBrandModel> {
  private final ProductBrandBindingModule module;

  private final Provider<ProductApi> productApiProvider;

  private final Provider<FavoritesModel> favoritesModelProvider;

  private final Provider<PromotionModel> promotionModelProvider;

  /**
   * This is the only Intent-typed input, so it carries whatever the Intent binding yields. It is
   * resolved last, after the other three providers.
   */
  private final Provider<Intent> intentProvider;

  public ProductBrandBindingModule_ProvideProductBrandModelFactory(
      ProductBrandBindingModule module, Provider<ProductApi> productApiProvider,
      Provider<FavoritesModel> favoritesModelProvider,
      Provider<PromotionModel> promotionModelProvider, Provider<Intent> intentProvider) {
    this.module = module;
    this.productApiProvider = productApiProvider;
    this.favoritesModelProvider = favoritesModelProvider;
    this.promotionModelProvider = promotionModelProvider;
    this.intentProvider = intentProvider;
  }

  @Override
  public ProductBrandModel get() {
    // Arguments are evaluated left to right, so productApi is resolved first and the Intent last.
    // An exception from any provider leaves the model unbuilt.
    return provideProductBrandModel(module, productApiProvider.get(), favoritesModelProvider.get(), promotionModelProvider.get(), intentProvider.get());
  }

  public static ProductBrandBindingModule_ProvideProductBrandModelFactory create(
      ProductBrandBindingModule module, Provider<ProductApi> productApiProvider,
      Provider<FavoritesModel> favoritesModelProvider,
      Provider<PromotionModel> promotionModelProvider, Provider<Intent> intentProvider) {
    return new ProductBrandBindingModule_ProvideProductBrandModelFactory(module, productApiProvider, favoritesModelProvider, promotionModelProvider, intentProvider);
  }

  public static ProductBrandModel provideProductBrandModel(ProductBrandBindingModule instance,
      ProductApi productApi, FavoritesModel favoritesModel, PromotionModel promotionModel,
      Intent intent) {
    // A null return from the module method raises a NullPointerException here instead of reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideProductBrandModel(productApi, favoritesModel, promotionModel, intent));
  }
}
