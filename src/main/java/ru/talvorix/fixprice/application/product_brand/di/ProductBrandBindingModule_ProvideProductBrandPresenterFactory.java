/*
 * Builds a ProductBrandPresenter by resolving eleven dependencies and passing them, with the
 * module instance, to ProductBrandBindingModule.provideProductBrandPresenter. One input is a
 * ProductBrandModel, which this module's provideProductBrandModel builds from favorites and an
 * Intent. The presenter can therefore receive FavoritesModel and Intent both directly and through
 * the model. Whether these are the same objects depends on how the bindings are scoped. Each get()
 * asks every provider again and calls the module once, with no caching in this class.
 */
package ru.talvorix.fixprice.application.product_brand.di;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.evaluation.CheckUserXKey;
import ru.talvorix.fixprice.application.evaluation.mvp.EvaluationModel;
import ru.talvorix.fixprice.application.product_brand.mvp.ProductBrandPresenter;
import ru.talvorix.fixprice.application.product_brand.mvp.models.ProductBrandModel;
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel;
import ru.talvorix.fixprice.common.dif_cost.DifCostModel;
import ru.talvorix.fixprice.common.mvp.ProfileModelV2;
import ru.talvorix.fixprice.common.mvp.cart.CartModel;
import ru.talvorix.fixprice.common.mvp.favorites.FavoritesModel;
import ru.talvorix.fixprice.orm.FixPriceDataBase;

public final class ProductBrandBindingModule_ProvideProductBrandPresenterFactory implements Factory<ProductBrandPresenter> {
  /**
   * Held as an instance because provideProductBrandPresenter is an instance method on the module.
   */
  private final ProductBrandBindingModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the model described above. Resolving it may first resolve favorites and an Intent,
   * before this factory asks its own providers for them.
   */
  private final Provider<ProductBrandModel> productBrandModelProvider;

  private final Provider<CartModel> cartModelProvider;

  private final Provider<FixPriceDataBase> fixPriceDataBaseProvider;

  private final Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider;

  private final Provider<EvaluationModel> evaluationModelProvider;

  private final Provider<ProfileModelV2> profileModelProvider;

  private final Provider<CheckUserXKey> checkUserXKeyProvider;

  private final Provider<FavoritesModel> favoritesModelProvider;

  private final Provider<DifCostModel> difCostModelProvider;

  /**
   * Resolved last in get(), after the model, which may already have read an Intent.
   */
  private final Provider<Intent> intentProvider;

  public ProductBrandBindingModule_ProvideProductBrandPresenterFactory(
      ProductBrandBindingModule module, Provider<Context> contextProvider,
      Provider<ProductBrandModel> productBrandModelProvider,
      Provider<CartModel> cartModelProvider,
      Provider<FixPriceDataBase> fixPriceDataBaseProvider,
      Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider,
      Provider<EvaluationModel> evaluationModelProvider,
      Provider<ProfileModelV2> profileModelProvider,
      Provider<CheckUserXKey> checkUserXKeyProvider,
      Provider<FavoritesModel> favoritesModelProvider,
      Provider<DifCostModel> difCostModelProvider, Provider<Intent> intentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.productBrandModelProvider = productBrandModelProvider;
    this.cartModelProvider = cartModelProvider;
    this.fixPriceDataBaseProvider = fixPriceDataBaseProvider;
    this.userAgeConfirmationModelProvider = userAgeConfirmationModelProvider;
    this.evaluationModelProvider = evaluationModelProvider;
    this.profileModelProvider = profileModelProvider;
    this.checkUserXKeyProvider = checkUserXKeyProvider;
    this.favoritesModelProvider = favoritesModelProvider;
    this.difCostModelProvider = difCostModelProvider;
    this.intentProvider = intentProvider;
  }

  @Override
  public ProductBrandPresenter get() {
    // The arguments follow the parameter order of the module method, and Java evaluates them left
    // to right, so context is resolved first and the Intent last. A provider that throws aborts
    // the build before the module method runs.
    return provideProductBrandPresenter(module, contextProvider.get(), productBrandModelProvider.get(), cartModelProvider.get(), fixPriceDataBaseProvider.get(), userAgeConfirmationModelProvider.get(), evaluationModelProvider.get(), profileModelProvider.get(), checkUserXKeyProvider.get(), favoritesModelProvider.get(), difCostModelProvider.get(), intentProvider.get());
  }

  /**
   * Only forwards to the constructor and adds no checks, so a null provider is stored as given and
   * fails when get() dereferences it.
   */
  public static ProductBrandBindingModule_ProvideProductBrandPresenterFactory create(
      ProductBrandBindingModule module, Provider<Context> contextProvider,
      Provider<ProductBrandModel> productBrandModelProvider,
      Provider<CartModel> cartModelProvider,
      Provider<FixPriceDataBase> fixPriceDataBaseProvider,
      Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider,
      Provider<EvaluationModel> evaluationModelProvider,
      Provider<ProfileModelV2> profileModelProvider,
      Provider<CheckUserXKey> checkUserXKeyProvider,
      Provider<FavoritesModel> favoritesModelProvider,
      Provider<DifCostModel> difCostModelProvider, Provider<Intent> intentProvider) {
    return new ProductBrandBindingModule_ProvideProductBrandPresenterFactory(module, contextProvider, productBrandModelProvider, cartModelProvider, fixPriceDataBaseProvider, userAgeConfirmationModelProvider, evaluationModelProvider, profileModelProvider, checkUserXKeyProvider, favoritesModelProvider, difCostModelProvider, intentProvider);
  }

  /**
   * Code that already holds all eleven instances can call this directly and bypass the providers.
   */
  public static ProductBrandPresenter provideProductBrandPresenter(ProductBrandBindingModule instance,
      Context context, ProductBrandModel productBrandModel, CartModel cartModel,
      FixPriceDataBase fixPriceDataBase,
      UserAgeConfirmationModel userAgeConfirmationModel, EvaluationModel evaluationModel,
      ProfileModelV2 profileModel, CheckUserXKey checkUserXKey, FavoritesModel favoritesModel,
      DifCostModel difCostModel, Intent intent) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so this
    // factory never hands out a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideProductBrandPresenter(context, productBrandModel, cartModel, fixPriceDataBase, userAgeConfirmationModel, evaluationModel, profileModel, checkUserXKey, favoritesModel, difCostModel, intent));
  }
}
