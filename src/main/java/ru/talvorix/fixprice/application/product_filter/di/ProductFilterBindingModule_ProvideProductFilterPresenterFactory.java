/*
 * Builds a ProductFilterPresenter through ProductFilterBindingModule from nine dependencies: a
 * Context, the TitleApi and ProductApi, the cart, favorites and profile models, the DifCostModel,
 * a Bundle and the FixPriceDataBase. The constructor and create only store the providers. get
 * resolves all nine on each call, in parameter order, and passes the values to the static
 * provideProductFilterPresenter. That method forwards them to the module and rejects a null
 * result.
 */
package ru.talvorix.fixprice.application.product_filter.di;

import android.content.Context;
import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.product_filter.mvp.ProductFilterPresenter;
import ru.talvorix.fixprice.common.dif_cost.DifCostModel;
import ru.talvorix.fixprice.common.mvp.ProfileModelV2;
import ru.talvorix.fixprice.common.mvp.cart.CartModel;
import ru.talvorix.fixprice.common.mvp.favorites.FavoritesModel;
import ru.talvorix.fixprice.orm.FixPriceDataBase;
import ru.talvorix.fixprice.rest.ProductApi;
import ru.talvorix.fixprice.rest.TitleApi;

public final class ProductFilterBindingModule_ProvideProductFilterPresenterFactory
    implements Factory<ProductFilterPresenter> {
  private final ProductFilterBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TitleApi> titleApiProvider;

  private final Provider<ProductApi> productApiProvider;

  private final Provider<CartModel> cartModelProvider;

  /**
   * The Bundle arrives through the graph like any other dependency, so the presenter gets whatever
   * Bundle binding the component offers, such as one built by the ProvideBundleFactory.
   */
  private final Provider<Bundle> bundleProvider;

  private final Provider<FavoritesModel> favoritesModelProvider;

  private final Provider<ProfileModelV2> profileModelProvider;

  private final Provider<DifCostModel> difCostModelProvider;

  private final Provider<FixPriceDataBase> fixPriceDataBaseProvider;

  /**
   * The module instance is held directly, not through a provider, because its provide method is an
   * instance method called on every get.
   */
  public ProductFilterBindingModule_ProvideProductFilterPresenterFactory(
      ProductFilterBindingModule module,
      Provider<Context> contextProvider,
      Provider<TitleApi> titleApiProvider,
      Provider<ProductApi> productApiProvider,
      Provider<CartModel> cartModelProvider,
      Provider<Bundle> bundleProvider,
      Provider<FavoritesModel> favoritesModelProvider,
      Provider<ProfileModelV2> profileModelProvider,
      Provider<DifCostModel> difCostModelProvider,
      Provider<FixPriceDataBase> fixPriceDataBaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.titleApiProvider = titleApiProvider;
    this.productApiProvider = productApiProvider;
    this.cartModelProvider = cartModelProvider;
    this.bundleProvider = bundleProvider;
    this.favoritesModelProvider = favoritesModelProvider;
    this.profileModelProvider = profileModelProvider;
    this.difCostModelProvider = difCostModelProvider;
    this.fixPriceDataBaseProvider = fixPriceDataBaseProvider;
  }

  @Override
  public ProductFilterPresenter get() {
    // All providers are resolved before the module method runs, so one that throws stops
    // construction with no presenter made; nothing is cached between calls.
    return provideProductFilterPresenter(
        module,
        contextProvider.get(),
        titleApiProvider.get(),
        productApiProvider.get(),
        cartModelProvider.get(),
        bundleProvider.get(),
        favoritesModelProvider.get(),
        profileModelProvider.get(),
        difCostModelProvider.get(),
        fixPriceDataBaseProvider.get());
  }

  /**
   * Equivalent to the constructor; creating the factory resolves no provider, so building it
   * triggers no work in the dependencies.
   */
  public static ProductFilterBindingModule_ProvideProductFilterPresenterFactory create(
      ProductFilterBindingModule module,
      Provider<Context> contextProvider,
      Provider<TitleApi> titleApiProvider,
      Provider<ProductApi> productApiProvider,
      Provider<CartModel> cartModelProvider,
      Provider<Bundle> bundleProvider,
      Provider<FavoritesModel> favoritesModelProvider,
      Provider<ProfileModelV2> profileModelProvider,
      Provider<DifCostModel> difCostModelProvider,
      Provider<FixPriceDataBase> fixPriceDataBaseProvider) {
    return new ProductFilterBindingModule_ProvideProductFilterPresenterFactory(
        module,
        contextProvider,
        titleApiProvider,
        productApiProvider,
        cartModelProvider,
        bundleProvider,
        favoritesModelProvider,
        profileModelProvider,
        difCostModelProvider,
        fixPriceDataBaseProvider);
  }

  /**
   * Usable without providers by a caller that already holds all nine values; the argument order
   * here matches the module method exactly.
   */
  public static ProductFilterPresenter provideProductFilterPresenter(
      ProductFilterBindingModule instance,
      Context context,
      TitleApi titleApi,
      ProductApi productApi,
      CartModel cartModel,
      Bundle bundle,
      FavoritesModel favoritesModel,
      ProfileModelV2 profileModel,
      DifCostModel difCostModel,
      FixPriceDataBase fixPriceDataBase) {
    // checkNotNullFromProvides turns a null presenter from the module into a NullPointerException
    // at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideProductFilterPresenter(context,
        titleApi, productApi, cartModel, bundle, favoritesModel, profileModel, difCostModel,
        fixPriceDataBase));
  }
}
