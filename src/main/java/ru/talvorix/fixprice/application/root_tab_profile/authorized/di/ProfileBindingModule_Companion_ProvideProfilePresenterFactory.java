/*
 * Builds a ProfilePresenter from ten dependency providers by calling the static provide method on
 * ProfileBindingModule's Companion object. No module instance is held, because that provide method
 * is reached through Companion rather than through an object passed in. Each get() takes one value
 * from every provider in field order and passes it on, and the static helper rejects a null
 * return. create and the constructor accept the same ten providers in the same order.
 */
package ru.talvorix.fixprice.application.root_tab_profile.authorized.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.catalog_product_list.mvp.PromotionModel;
import ru.talvorix.fixprice.application.evaluation.CheckUserXKey;
import ru.talvorix.fixprice.application.evaluation.mvp.EvaluationModel;
import ru.talvorix.fixprice.application.root_tab_profile.authorized.mvp.ProfilePresenter;
import ru.talvorix.fixprice.common.mvp.ProfileModelV2;
import ru.talvorix.fixprice.common.mvp.PromoListProductsModel;
import ru.talvorix.fixprice.orm.FixPriceDataBase;
import ru.talvorix.fixprice.rest.ProfileApi;
import ru.talvorix.fixprice.rest.RegistrationApi;
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2;

public final class ProfileBindingModule_Companion_ProvideProfilePresenterFactory implements Factory<ProfilePresenter> {
  private final Provider<Context> contextProvider;

  /**
   * Provides the registration API, passed as the second argument, separately from
   * profileApiProvider, which feeds the third.
   */
  private final Provider<RegistrationApi> apiProvider;

  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<ProfileModelV2> profileModelProvider;

  /**
   * Timer manager provider, resolved on every get() like the others, so the presenter receives
   * whatever instance that binding yields.
   */
  private final Provider<TimerManagerVer2> timerManagerProvider;

  private final Provider<CheckUserXKey> checkUserXKeyProvider;

  private final Provider<EvaluationModel> evaluationModelProvider;

  private final Provider<PromoListProductsModel> promoListProductsModelProvider;

  /**
   * The database provider, under the name ixPriceDataBaseProvider, supplies the ninth argument of
   * provideProfilePresenter.
   */
  private final Provider<FixPriceDataBase> ixPriceDataBaseProvider;

  private final Provider<PromotionModel> promotionModelProvider;

  public ProfileBindingModule_Companion_ProvideProfilePresenterFactory(
      Provider<Context> contextProvider, Provider<RegistrationApi> apiProvider,
      Provider<ProfileApi> profileApiProvider, Provider<ProfileModelV2> profileModelProvider,
      Provider<TimerManagerVer2> timerManagerProvider,
      Provider<CheckUserXKey> checkUserXKeyProvider,
      Provider<EvaluationModel> evaluationModelProvider,
      Provider<PromoListProductsModel> promoListProductsModelProvider,
      Provider<FixPriceDataBase> ixPriceDataBaseProvider,
      Provider<PromotionModel> promotionModelProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.profileApiProvider = profileApiProvider;
    this.profileModelProvider = profileModelProvider;
    this.timerManagerProvider = timerManagerProvider;
    this.checkUserXKeyProvider = checkUserXKeyProvider;
    this.evaluationModelProvider = evaluationModelProvider;
    this.promoListProductsModelProvider = promoListProductsModelProvider;
    this.ixPriceDataBaseProvider = ixPriceDataBaseProvider;
    this.promotionModelProvider = promotionModelProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Every call resolves all ten providers afresh and runs the module method again; this class
    // keeps no copy of the result, so any reuse across calls has to come from the binding that
    // wraps this factory or from the module method.
    return provideProfilePresenter(contextProvider.get(), apiProvider.get(), profileApiProvider.get(), profileModelProvider.get(), timerManagerProvider.get(), checkUserXKeyProvider.get(), evaluationModelProvider.get(), promoListProductsModelProvider.get(), ixPriceDataBaseProvider.get(), promotionModelProvider.get());
  }

  public static ProfileBindingModule_Companion_ProvideProfilePresenterFactory create(
      Provider<Context> contextProvider, Provider<RegistrationApi> apiProvider,
      Provider<ProfileApi> profileApiProvider, Provider<ProfileModelV2> profileModelProvider,
      Provider<TimerManagerVer2> timerManagerProvider,
      Provider<CheckUserXKey> checkUserXKeyProvider,
      Provider<EvaluationModel> evaluationModelProvider,
      Provider<PromoListProductsModel> promoListProductsModelProvider,
      Provider<FixPriceDataBase> ixPriceDataBaseProvider,
      Provider<PromotionModel> promotionModelProvider) {
    // Returns a new factory on each call; the ten providers are stored as given, with no null
    // check at this point.
    return new ProfileBindingModule_Companion_ProvideProfilePresenterFactory(contextProvider, apiProvider, profileApiProvider, profileModelProvider, timerManagerProvider, checkUserXKeyProvider, evaluationModelProvider, promoListProductsModelProvider, ixPriceDataBaseProvider, promotionModelProvider);
  }

  public static ProfilePresenter provideProfilePresenter(Context context, RegistrationApi api,
      ProfileApi profileApi, ProfileModelV2 profileModel, TimerManagerVer2 timerManager,
      CheckUserXKey checkUserXKey, EvaluationModel evaluationModel,
      PromoListProductsModel promoListProductsModel, FixPriceDataBase ixPriceDataBase,
      PromotionModel promotionModel) {
    // The Companion call needs no module instance; if it returns null, checkNotNullFromProvides
    // throws a NullPointerException here rather than handing null to the profile screen.
    return Preconditions.checkNotNullFromProvides(ProfileBindingModule.Companion.provideProfilePresenter(context, api, profileApi, profileModel, timerManager, checkUserXKey, evaluationModel, promoListProductsModel, ixPriceDataBase, promotionModel));
  }
}
