/*
 * Produces a ProductListPresenter for Dagger by collecting ten collaborators from their providers
 * and passing them to the module's provideProductListPresenter. The collaborators are an Android
 * Context, the list model, the cart model, the database, the age confirmation model, the
 * evaluation model, the profile model, CheckUserXKey, the favorites model and DifCostModel. get()
 * resolves each provider once per call in declaration order and forwards the results through the
 * static helper, which throws if the module returns null. The constructor and create() only store
 * the providers, so nothing is resolved before get() runs.
 */
package ru.talvorix.fixprice.application.catalog_product_list.di;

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

public final class ProductListBindingModule_ProvideProductListPresenterFactory implements Factory<ProductListPresenter> {
  /**
   * Module whose method builds the presenter; it is invoked again on each get().
   */
  private final ProductListBindingModule module;

  private final Provider<Context> contextProvider;

  /**
   * Resolved on every get(); whether two presenters share one model depends on how this provider
   * is scoped.
   */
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
   * Only stores references; no provider is invoked, so constructing the factory builds none of the
   * dependencies.
   */
  public ProductListBindingModule_ProvideProductListPresenterFactory(
      ProductListBindingModule module, Provider<Context> contextProvider,
      Provider<ProductListModel> productListModelProvider, Provider<CartModel> cartModelProvider,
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
    // All ten provider calls complete before the module is invoked; if any one of them throws, the
    // module method is never reached and no presenter is created.
    return provideProductListPresenter(module, contextProvider.get(), productListModelProvider.get(), cartModelProvider.get(), fixPriceDataBaseProvider.get(), userAgeConfirmationModelProvider.get(), evaluationModelProvider.get(), profileModelProvider.get(), checkUserXKeyProvider.get(), favoritesModelProvider.get(), difCostModelProvider.get());
  }

  /**
   * Static equivalent of the constructor, for wiring code that obtains the factory through a
   * method reference.
   */
  public static ProductListBindingModule_ProvideProductListPresenterFactory create(
      ProductListBindingModule module, Provider<Context> contextProvider,
      Provider<ProductListModel> productListModelProvider, Provider<CartModel> cartModelProvider,
      Provider<FixPriceDataBase> fixPriceDataBaseProvider,
      Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider,
      Provider<EvaluationModel> evaluationModelProvider,
      Provider<ProfileModelV2> profileModelProvider,
      Provider<CheckUserXKey> checkUserXKeyProvider,
      Provider<FavoritesModel> favoritesModelProvider,
      Provider<DifCostModel> difCostModelProvider) {
    return new ProductListBindingModule_ProvideProductListPresenterFactory(module, contextProvider, productListModelProvider, cartModelProvider, fixPriceDataBaseProvider, userAgeConfirmationModelProvider, evaluationModelProvider, profileModelProvider, checkUserXKeyProvider, favoritesModelProvider, difCostModelProvider);
  }

  /**
   * This static form lets a caller that already holds resolved instances pass them directly,
   * skipping the providers.
   */
  public static ProductListPresenter provideProductListPresenter(
      ProductListBindingModule instance, Context context, ProductListModel productListModel,
      CartModel cartModel, FixPriceDataBase fixPriceDataBase,
      UserAgeConfirmationModel userAgeConfirmationModel, EvaluationModel evaluationModel,
      ProfileModelV2 profileModel, CheckUserXKey checkUserXKey, FavoritesModel favoritesModel,
      DifCostModel difCostModel) {
    // A null from the module becomes a NullPointerException here, at creation time, instead of a
    // later failure inside the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideProductListPresenter(context, productListModel, cartModel, fixPriceDataBase, userAgeConfirmationModel, evaluationModel, profileModel, checkUserXKey, favoritesModel, difCostModel));
  }
}
