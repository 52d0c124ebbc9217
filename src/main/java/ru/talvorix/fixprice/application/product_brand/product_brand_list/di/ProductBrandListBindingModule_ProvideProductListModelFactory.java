/*
 * Builds the ProductListModel by resolving five providers (product API, database, favorites,
 * promotion and Intent) and passing their values to the module's provideProductListModel. get()
 * goes through the static method of the same name, which also serves callers that already hold the
 * values. create() is the static way to build the factory. Nothing is cached, so each get() asks
 * every provider again and returns whatever the module builds.
 */
package ru.talvorix.fixprice.application.product_brand.product_brand_list.di;

import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductListModel;
import ru.talvorix.fixprice.application.catalog_product_list.mvp.PromotionModel;
import ru.talvorix.fixprice.common.mvp.favorites.FavoritesModel;
import ru.talvorix.fixprice.orm.FixPriceDataBase;
import ru.talvorix.fixprice.rest.ProductApi;

public final class ProductBrandListBindingModule_ProvideProductListModelFactory implements Factory<ProductListModel> {
  private final ProductBrandListBindingModule module;

  private final Provider<ProductApi> productApiProvider;

  private final Provider<FixPriceDataBase> dataBaseProvider;

  private final Provider<FavoritesModel> favoritesModelProvider;

  private final Provider<PromotionModel> promotionModelProvider;

  private final Provider<Intent> intentProvider;

  public ProductBrandListBindingModule_ProvideProductListModelFactory(
      ProductBrandListBindingModule module, Provider<ProductApi> productApiProvider,
      Provider<FixPriceDataBase> dataBaseProvider,
      Provider<FavoritesModel> favoritesModelProvider,
      Provider<PromotionModel> promotionModelProvider, Provider<Intent> intentProvider) {
    this.module = module;
    this.productApiProvider = productApiProvider;
    this.dataBaseProvider = dataBaseProvider;
    this.favoritesModelProvider = favoritesModelProvider;
    this.promotionModelProvider = promotionModelProvider;
    this.intentProvider = intentProvider;
  }

  @Override
  public ProductListModel get() {
    // Java evaluates the arguments left to right, so the API provider is asked first and the
    // Intent provider last; if any provider throws, the model is not built.
    return provideProductListModel(module, productApiProvider.get(), dataBaseProvider.get(), favoritesModelProvider.get(), promotionModelProvider.get(), intentProvider.get());
  }

  public static ProductBrandListBindingModule_ProvideProductListModelFactory create(
      ProductBrandListBindingModule module, Provider<ProductApi> productApiProvider,
      Provider<FixPriceDataBase> dataBaseProvider,
      Provider<FavoritesModel> favoritesModelProvider,
      Provider<PromotionModel> promotionModelProvider, Provider<Intent> intentProvider) {
    return new ProductBrandListBindingModule_ProvideProductListModelFactory(module, productApiProvider, dataBaseProvider, favoritesModelProvider, promotionModelProvider, intentProvider);
  }

  public static ProductListModel provideProductListModel(
      ProductBrandListBindingModule instance, ProductApi productApi, FixPriceDataBase dataBase,
      FavoritesModel favoritesModel, PromotionModel promotionModel, Intent intent) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so this binding never hands out a null model.
    return Preconditions.checkNotNullFromProvides(instance.provideProductListModel(productApi, dataBase, favoritesModel, promotionModel, intent));
  }
}
