/*
 * Creates the ProductListPresenter from a Context and nine models and helpers: the list model,
 * cart, database, age confirmation, evaluation, profile, user check, favorites and cost
 * difference. The module and ten providers are fixed at construction. get() resolves each provider
 * and hands the values to the module's provideProductListPresenter through the static method of
 * the same name. This factory keeps no instance between calls, so whether a presenter is shared
 * depends on how the component scopes the binding, not on this class.
 */
package ru.talvorix.fixprice.application.product_brand.product_brand_list.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductListModel;
import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductListPresenter;
import ru.talvorix.fixprice.application.evaluation.CheckUserXKey;
import ru.talvorix.fixprice.application.evaluation.mvp.EvaluationModel;
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel;
import ru.talvorix.fixprice.common.dif_cost.DifCostModel;
import ru.talvorix.fixprice.common.mvp.ProfileModelV2;
import ru.talvorix.fixprice.common.mvp.cart.CartModel;
import ru.talvorix.fixprice.common.mvp.favorites.FavoritesModel;
import ru.talvorix.fixprice.orm.FixPriceDataBase;

public final class ProductBrandListBindingModule_ProvideProductListPresenterFactory implements Factory<ProductListPresenter> {
  private final ProductBrandListBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ProductListModel> productListModelProvider;

  private final Provider<CartModel> cartModelProvider;

  private final Provider<FixPriceDataBase> fixPriceDataBaseProvider;

  private final Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider;

  private final Provider<EvaluationModel> evaluationModelProvider;

  private final Provider<ProfileModelV2> profileModelProvider;

  private final Provider<CheckUserXKey> checkUserXKeyProvider;

  private final Provider<FavoritesModel> favoritesModelProvider;

  private final Provider<DifCostModel> difCostModelProvider;

  /**
   * Only stores the references; no provider is asked for a value until get() runs.
   */
  public ProductBrandListBindingModule_ProvideProductListPresenterFactory(
      ProductBrandListBindingModule module, Provider<Context> contextProvider,
      Provider<ProductListModel> productListModelProvider,
      Provider<CartModel> cartModelProvider,
      Provider<FixPriceDataBase> fixPriceDataBaseProvider,
      Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider,
      Provider<EvaluationModel> evaluationModelProvider,
      Provider<ProfileModelV2> profileModelProvider,
      Provider<CheckUserXKey> checkUserXKeyProvider,
      Provider<FavoritesModel> favoritesModelProvider,
      Provider<DifCostModel> difCostModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.productListModelProvider = productListModelProvider;
    this.cartModelProvider = cartModelProvider;
    this.fixPriceDataBaseProvider = fixPriceDataBaseProvider;
    this.userAgeConfirmationModelProvider = userAgeConfirmationModelProvider;
    this.evaluationModelProvider = evaluationModelProvider;
    this.profileModelProvider = profileModelProvider;
    this.checkUserXKeyProvider = checkUserXKeyProvider;
    this.favoritesModelProvider = favoritesModelProvider;
    this.difCostModelProvider = difCostModelProvider;
  }

  @Override
  public ProductListPresenter get() {
    // Each get() calls get() on all ten providers in parameter order, so any unscoped dependency
    // yields a fresh object for every presenter built. A provider that throws stops construction
    // before the module is reached.
    return provideProductListPresenter(module, contextProvider.get(), productListModelProvider.get(), cartModelProvider.get(), fixPriceDataBaseProvider.get(), userAgeConfirmationModelProvider.get(), evaluationModelProvider.get(), profileModelProvider.get(), checkUserXKeyProvider.get(), favoritesModelProvider.get(), difCostModelProvider.get());
  }

  /**
   * Static creation method, so generated components can build this factory from providers without
   * calling the constructor directly.
   */
  public static ProductBrandListBindingModule_ProvideProductListPresenterFactory create(
      ProductBrandListBindingModule module, Provider<Context> contextProvider,
      Provider<ProductListModel> productListModelProvider,
      Provider<CartModel> cartModelProvider,
      Provider<FixPriceDataBase> fixPriceDataBaseProvider,
      Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider,
      Provider<EvaluationModel> evaluationModelProvider,
      Provider<ProfileModelV2> profileModelProvider,
      Provider<CheckUserXKey> checkUserXKeyProvider,
      Provider<FavoritesModel> favoritesModelProvider,
      Provider<DifCostModel> difCostModelProvider) {
    return new ProductBrandListBindingModule_ProvideProductListPresenterFactory(module, contextProvider, productListModelProvider, cartModelProvider, fixPriceDataBaseProvider, userAgeConfirmationModelProvider, evaluationModelProvider, profileModelProvider, checkUserXKeyProvider, favoritesModelProvider, difCostModelProvider);
  }

  /**
   * Static entry point that takes values already resolved, letting generated code skip the
   * providers. It passes the ten values unchanged and in the same order to the module method.
   */
  public static ProductListPresenter provideProductListPresenter(
      ProductBrandListBindingModule instance, Context context,
      ProductListModel productListModel, CartModel cartModel,
      FixPriceDataBase fixPriceDataBase, UserAgeConfirmationModel userAgeConfirmationModel,
      EvaluationModel evaluationModel, ProfileModelV2 profileModel, CheckUserXKey checkUserXKey,
      FavoritesModel favoritesModel, DifCostModel difCostModel) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException,
    // so the presenter binding is never satisfied with null.
    return Preconditions.checkNotNullFromProvides(instance.provideProductListPresenter(context, productListModel, cartModel, fixPriceDataBase, userAgeConfirmationModel, evaluationModel, profileModel, checkUserXKey, favoritesModel, difCostModel));
  }
}
