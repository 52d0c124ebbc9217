/*
 * Builds a CommonProductListPresenter for a CommonProductListActivity from eight dependencies: the
 * activity itself, the ProductApi, the cart, UserAgeConfirmationModel, favorites, DifCostModel and
 * ProfileModelV2 models, and the database. Each dependency comes from its own provider, and get()
 * resolves all of them before delegating construction to the module's
 * provideCommonProductListPresenter. Because the activity is one of the inputs, the resulting
 * presenter is tied to whichever activity instance the activity provider yields at that moment.
 */
package ru.talvorix.fixprice.application.common_product_list.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.common_product_list.mvp.CommonProductListPresenter;
import ru.talvorix.fixprice.application.common_product_list.ui.CommonProductListActivity;
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel;
import ru.talvorix.fixprice.common.dif_cost.DifCostModel;
import ru.talvorix.fixprice.common.mvp.ProfileModelV2;
import ru.talvorix.fixprice.common.mvp.cart.CartModel;
import ru.talvorix.fixprice.common.mvp.favorites.FavoritesModel;
import ru.talvorix.fixprice.orm.FixPriceDataBase;
import ru.talvorix.fixprice.rest.ProductApi;

public final class CommonProductListModule_ProvideCommonProductListPresenterFactory implements Factory<CommonProductListPresenter> {
  private final CommonProductListModule module;

  /**
   * Supplies the activity instance the presenter is built for; whatever it returns at get() time
   * is passed as the module's first argument.
   */
  private final Provider<CommonProductListActivity> activityProvider;

  private final Provider<ProductApi> productApiProvider;

  private final Provider<CartModel> cartModelProvider;

  private final Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider;

  private final Provider<FixPriceDataBase> fixPriceDataBaseProvider;

  private final Provider<FavoritesModel> favoritesModelProvider;

  private final Provider<DifCostModel> difCostModelProvider;

  private final Provider<ProfileModelV2> profileModelV2Provider;

  /**
   * Only stores the module and providers; no dependency is resolved until get().
   */
  public CommonProductListModule_ProvideCommonProductListPresenterFactory(
      CommonProductListModule module, Provider<CommonProductListActivity> activityProvider,
      Provider<ProductApi> productApiProvider, Provider<CartModel> cartModelProvider,
      Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider,
      Provider<FixPriceDataBase> fixPriceDataBaseProvider,
      Provider<FavoritesModel> favoritesModelProvider, Provider<DifCostModel> difCostModelProvider,
      Provider<ProfileModelV2> profileModelV2Provider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.productApiProvider = productApiProvider;
    this.cartModelProvider = cartModelProvider;
    this.userAgeConfirmationModelProvider = userAgeConfirmationModelProvider;
    this.fixPriceDataBaseProvider = fixPriceDataBaseProvider;
    this.favoritesModelProvider = favoritesModelProvider;
    this.difCostModelProvider = difCostModelProvider;
    this.profileModelV2Provider = profileModelV2Provider;
  }

  /**
   * Calls each of the eight providers once per call, in the order of the module method's
   * parameters, so any provider failure surfaces here before the module is reached; this factory
   * caches no presenter.
   */
  @Override
  public CommonProductListPresenter get() {
    return provideCommonProductListPresenter(module, activityProvider.get(), productApiProvider.get(), cartModelProvider.get(), userAgeConfirmationModelProvider.get(), fixPriceDataBaseProvider.get(), favoritesModelProvider.get(), difCostModelProvider.get(), profileModelV2Provider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same nine arguments in the same order.
   */
  public static CommonProductListModule_ProvideCommonProductListPresenterFactory create(
      CommonProductListModule module, Provider<CommonProductListActivity> activityProvider,
      Provider<ProductApi> productApiProvider, Provider<CartModel> cartModelProvider,
      Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider,
      Provider<FixPriceDataBase> fixPriceDataBaseProvider,
      Provider<FavoritesModel> favoritesModelProvider, Provider<DifCostModel> difCostModelProvider,
      Provider<ProfileModelV2> profileModelV2Provider) {
    return new CommonProductListModule_ProvideCommonProductListPresenterFactory(module, activityProvider, productApiProvider, cartModelProvider, userAgeConfirmationModelProvider, fixPriceDataBaseProvider, favoritesModelProvider, difCostModelProvider, profileModelV2Provider);
  }

  /**
   * Takes already resolved dependencies, so callers holding them can skip the providers; the
   * argument order must match the module method, and a null from the module raises an exception
   * instead of being returned.
   */
  public static CommonProductListPresenter provideCommonProductListPresenter(
      CommonProductListModule instance, CommonProductListActivity activity,
      ProductApi productApi, CartModel cartModel,
      UserAgeConfirmationModel userAgeConfirmationModel, FixPriceDataBase fixPriceDataBase,
      FavoritesModel favoritesModel, DifCostModel difCostModel, ProfileModelV2 profileModelV2) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommonProductListPresenter(activity, productApi, cartModel, userAgeConfirmationModel, fixPriceDataBase, favoritesModel, difCostModel, profileModelV2));
  }
}
