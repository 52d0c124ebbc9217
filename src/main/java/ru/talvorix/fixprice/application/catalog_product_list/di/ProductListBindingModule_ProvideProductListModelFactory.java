/*
 * Builds a ProductListModel for Dagger from five dependencies: the product API, the database, a
 * Bundle, the favorites model and the promotion model. get() pulls one instance from each provider
 * in that order, then passes them to the module's provideProductListModel through the static
 * helper, which rejects a null result. The constructor and create() only store references, so
 * nothing is resolved until get() runs.
 */
package ru.talvorix.fixprice.application.catalog_product_list.di;

import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductListModel;
import ru.talvorix.fixprice.application.catalog_product_list.mvp.PromotionModel;
import ru.talvorix.fixprice.common.mvp.favorites.FavoritesModel;
import ru.talvorix.fixprice.orm.FixPriceDataBase;
import ru.talvorix.fixprice.rest.ProductApi;

public final class ProductListBindingModule_ProvideProductListModelFactory implements Factory<ProductListModel> {
  /**
   * Module instance whose provideProductListModel method does the actual construction.
   */
  private final ProductListBindingModule module;

  private final Provider<ProductApi> productApiProvider;

  private final Provider<FixPriceDataBase> dataBaseProvider;

  private final Provider<Bundle> bundleProvider;

  private final Provider<FavoritesModel> favoritesModelProvider;

  private final Provider<PromotionModel> promotionModelProvider;

  public ProductListBindingModule_ProvideProductListModelFactory(ProductListBindingModule module,
      Provider<ProductApi> productApiProvider, Provider<FixPriceDataBase> dataBaseProvider,
      Provider<Bundle> bundleProvider, Provider<FavoritesModel> favoritesModelProvider,
      Provider<PromotionModel> promotionModelProvider) {
    this.module = module;
    this.productApiProvider = productApiProvider;
    this.dataBaseProvider = dataBaseProvider;
    this.bundleProvider = bundleProvider;
    this.favoritesModelProvider = favoritesModelProvider;
    this.promotionModelProvider = promotionModelProvider;
  }

  @Override
  public ProductListModel get() {
    // Every provider is queried on each call, so whether callers share one model depends on how
    // this factory is scoped or wrapped, not on the factory itself.
    return provideProductListModel(module, productApiProvider.get(), dataBaseProvider.get(), bundleProvider.get(), favoritesModelProvider.get(), promotionModelProvider.get());
  }

  public static ProductListBindingModule_ProvideProductListModelFactory create(
      ProductListBindingModule module, Provider<ProductApi> productApiProvider,
      Provider<FixPriceDataBase> dataBaseProvider, Provider<Bundle> bundleProvider,
      Provider<FavoritesModel> favoritesModelProvider,
      Provider<PromotionModel> promotionModelProvider) {
    return new ProductListBindingModule_ProvideProductListModelFactory(module, productApiProvider, dataBaseProvider, bundleProvider, favoritesModelProvider, promotionModelProvider);
  }

  public static ProductListModel provideProductListModel(ProductListBindingModule instance,
      ProductApi productApi, FixPriceDataBase dataBase, Bundle bundle,
      FavoritesModel favoritesModel, PromotionModel promotionModel) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // model never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideProductListModel(productApi, dataBase, bundle, favoritesModel, promotionModel));
  }
}
