/*
 * Builds a ProductPresenter by collecting ten dependencies from providers and passing them,
 * together with the module instance, to ProductBindingModule.provideProductPresenter. The
 * providers are fixed at construction. Each get() call asks every provider again and calls the
 * module method once, so this class does no caching of its own. Any reuse of a presenter depends
 * on how this factory is wrapped or scoped. The static provideProductPresenter lets callers that
 * already hold the instances skip the providers.
 */
package ru.talvorix.fixprice.application.product.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.order.mvp.LoyaltyModel;
import ru.talvorix.fixprice.application.product.mvp.ProductPresenter;
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel;
import ru.talvorix.fixprice.common.BundleService;
import ru.talvorix.fixprice.common.dif_cost.DifCostModel;
import ru.talvorix.fixprice.common.mvp.ProfileModelV2;
import ru.talvorix.fixprice.common.mvp.cart.CartModel;
import ru.talvorix.fixprice.common.mvp.favorites.FavoritesModel;
import ru.talvorix.fixprice.orm.FixPriceDataBase;
import ru.talvorix.fixprice.rest.ProductApi;

public final class ProductBindingModule_ProvideProductPresenterFactory implements Factory<ProductPresenter> {
  /**
   * This is a module instance, not a companion, because provideProductPresenter is an instance
   * method. The module object must therefore exist before this factory is created, and it is
   * reused on every call.
   */
  private final ProductBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ProductApi> apiProvider;

  private final Provider<BundleService> bundleServiceProvider;

  private final Provider<CartModel> cartModelProvider;

  private final Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider;

  /**
   * Despite its name, this provider holds a FixPriceDataBase. Its value feeds the room parameter
   * of the module method.
   */
  private final Provider<FixPriceDataBase> roomProvider;

  private final Provider<FavoritesModel> favoritesModelProvider;

  private final Provider<ProfileModelV2> profileModelProvider;

  private final Provider<LoyaltyModel> loyaltyModelProvider;

  private final Provider<DifCostModel> difCostModelProvider;

  public ProductBindingModule_ProvideProductPresenterFactory(ProductBindingModule module,
      Provider<Context> contextProvider, Provider<ProductApi> apiProvider,
      Provider<BundleService> bundleServiceProvider, Provider<CartModel> cartModelProvider,
      Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider,
      Provider<FixPriceDataBase> roomProvider, Provider<FavoritesModel> favoritesModelProvider,
      Provider<ProfileModelV2> profileModelProvider, Provider<LoyaltyModel> loyaltyModelProvider,
      Provider<DifCostModel> difCostModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.bundleServiceProvider = bundleServiceProvider;
    this.cartModelProvider = cartModelProvider;
    this.userAgeConfirmationModelProvider = userAgeConfirmationModelProvider;
    this.roomProvider = roomProvider;
    this.favoritesModelProvider = favoritesModelProvider;
    this.profileModelProvider = profileModelProvider;
    this.loyaltyModelProvider = loyaltyModelProvider;
    this.difCostModelProvider = difCostModelProvider;
  }

  @Override
  public ProductPresenter get() {
    // The arguments follow the parameter order of the module method, and Java evaluates them left
    // to right, so context is resolved first and difCostModel last. A provider that throws stops
    // the build before the module method runs.
    return provideProductPresenter(module, contextProvider.get(), apiProvider.get(), bundleServiceProvider.get(), cartModelProvider.get(), userAgeConfirmationModelProvider.get(), roomProvider.get(), favoritesModelProvider.get(), profileModelProvider.get(), loyaltyModelProvider.get(), difCostModelProvider.get());
  }

  /**
   * Only forwards to the constructor and adds no checks, so a null provider is stored as given and
   * fails only when get() dereferences it.
   */
  public static ProductBindingModule_ProvideProductPresenterFactory create(
      ProductBindingModule module, Provider<Context> contextProvider,
      Provider<ProductApi> apiProvider, Provider<BundleService> bundleServiceProvider,
      Provider<CartModel> cartModelProvider,
      Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider,
      Provider<FixPriceDataBase> roomProvider, Provider<FavoritesModel> favoritesModelProvider,
      Provider<ProfileModelV2> profileModelProvider, Provider<LoyaltyModel> loyaltyModelProvider,
      Provider<DifCostModel> difCostModelProvider) {
    return new ProductBindingModule_ProvideProductPresenterFactory(module, contextProvider, apiProvider, bundleServiceProvider, cartModelProvider, userAgeConfirmationModelProvider, roomProvider, favoritesModelProvider, profileModelProvider, loyaltyModelProvider, difCostModelProvider);
  }

  public static ProductPresenter provideProductPresenter(ProductBindingModule instance,
      Context context, ProductApi api, BundleService bundleService, CartModel cartModel,
      UserAgeConfirmationModel userAgeConfirmationModel, FixPriceDataBase room,
      FavoritesModel favoritesModel, ProfileModelV2 profileModel, LoyaltyModel loyaltyModel,
      DifCostModel difCostModel) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideProductPresenter(context, api, bundleService, cartModel, userAgeConfirmationModel, room, favoritesModel, profileModel, loyaltyModel, difCostModel));
  }
}
