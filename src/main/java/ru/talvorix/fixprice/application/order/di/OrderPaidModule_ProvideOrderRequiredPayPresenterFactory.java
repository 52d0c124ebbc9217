/*
 * Builds an OrderPaidPresenter for the injection graph from one provider per dependency. get()
 * resolves all twelve providers and passes their values, with the module, to
 * OrderPaidModule.provideOrderRequiredPayPresenter. The static create builds the factory from
 * providers. The static provide method takes values already resolved, so code that holds the
 * instances can skip the providers. Nothing is cached here: two get() calls resolve the providers
 * twice and ask the module for two presenters, unless a scope wraps this factory.
 */
package ru.talvorix.fixprice.application.order.di;

import android.content.Context;
import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.checkout.main.mvp.RussianPostModel;
import ru.talvorix.fixprice.application.evaluation.CheckUserXKey;
import ru.talvorix.fixprice.application.evaluation.mvp.EvaluationModel;
import ru.talvorix.fixprice.application.order.mvp.LoyaltyModel;
import ru.talvorix.fixprice.application.order.mvp.OrderPaidPresenter;
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel;
import ru.talvorix.fixprice.common.mvp.ConfigModel;
import ru.talvorix.fixprice.common.mvp.ProfileModelV2;
import ru.talvorix.fixprice.rest.CheckoutApi;
import ru.talvorix.fixprice.rest.MenuApi;
import ru.talvorix.fixprice.rest.OrderHistoryApi;

public final class OrderPaidModule_ProvideOrderRequiredPayPresenterFactory implements Factory<OrderPaidPresenter> {
  /**
   * This is the module instance whose method does the actual construction; it is only called from
   * get() or the static provide method.
   */
  private final OrderPaidModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OrderHistoryApi> orderHistoryApiProvider;

  private final Provider<Bundle> bundleProvider;

  private final Provider<ProfileModelV2> profileModelV2Provider;

  private final Provider<UserAgeConfirmationModel> userAgeConfirmationIntercatorProvider;

  private final Provider<EvaluationModel> evaluationModelProvider;

  private final Provider<CheckUserXKey> checkUserXKeyProvider;

  private final Provider<CheckoutApi> checkoutApiProvider;

  private final Provider<RussianPostModel> russianPostModelProvider;

  private final Provider<ConfigModel> configModelProvider;

  private final Provider<MenuApi> menuApiProvider;

  private final Provider<LoyaltyModel> loyaltyModelProvider;

  /**
   * Parameter order here must match create and the order in which get() reads the providers. The
   * constructor only stores them, so no provider is touched until get() runs.
   */
  public OrderPaidModule_ProvideOrderRequiredPayPresenterFactory(OrderPaidModule module, Provider<Context> contextProvider, Provider<OrderHistoryApi> orderHistoryApiProvider, Provider<Bundle> bundleProvider, Provider<ProfileModelV2> profileModelV2Provider, Provider<UserAgeConfirmationModel> userAgeConfirmationIntercatorProvider, Provider<EvaluationModel> evaluationModelProvider, Provider<CheckUserXKey> checkUserXKeyProvider, Provider<CheckoutApi> checkoutApiProvider, Provider<RussianPostModel> russianPostModelProvider, Provider<ConfigModel> configModelProvider, Provider<MenuApi> menuApiProvider, Provider<LoyaltyModel> loyaltyModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.orderHistoryApiProvider = orderHistoryApiProvider;
    this.bundleProvider = bundleProvider;
    this.profileModelV2Provider = profileModelV2Provider;
    this.userAgeConfirmationIntercatorProvider = userAgeConfirmationIntercatorProvider;
    this.evaluationModelProvider = evaluationModelProvider;
    this.checkUserXKeyProvider = checkUserXKeyProvider;
    this.checkoutApiProvider = checkoutApiProvider;
    this.russianPostModelProvider = russianPostModelProvider;
    this.configModelProvider = configModelProvider;
    this.menuApiProvider = menuApiProvider;
    this.loyaltyModelProvider = loyaltyModelProvider;
  }

  @Override
  public OrderPaidPresenter get() {
    // Java evaluates arguments left to right, so providers are read in the module method's
    // parameter order. A provider that throws stops construction before the module is called.
    return provideOrderRequiredPayPresenter(module, contextProvider.get(), orderHistoryApiProvider.get(), bundleProvider.get(), profileModelV2Provider.get(), userAgeConfirmationIntercatorProvider.get(), evaluationModelProvider.get(), checkUserXKeyProvider.get(), checkoutApiProvider.get(), russianPostModelProvider.get(), configModelProvider.get(), menuApiProvider.get(), loyaltyModelProvider.get());
  }

  /**
   * This is the static entry point for building the factory from providers, with the same
   * parameter order as the constructor.
   */
  public static OrderPaidModule_ProvideOrderRequiredPayPresenterFactory create(OrderPaidModule module, Provider<Context> contextProvider, Provider<OrderHistoryApi> orderHistoryApiProvider, Provider<Bundle> bundleProvider, Provider<ProfileModelV2> profileModelV2Provider, Provider<UserAgeConfirmationModel> userAgeConfirmationIntercatorProvider, Provider<EvaluationModel> evaluationModelProvider, Provider<CheckUserXKey> checkUserXKeyProvider, Provider<CheckoutApi> checkoutApiProvider, Provider<RussianPostModel> russianPostModelProvider, Provider<ConfigModel> configModelProvider, Provider<MenuApi> menuApiProvider, Provider<LoyaltyModel> loyaltyModelProvider) {
    return new OrderPaidModule_ProvideOrderRequiredPayPresenterFactory(module, contextProvider, orderHistoryApiProvider, bundleProvider, profileModelV2Provider, userAgeConfirmationIntercatorProvider, evaluationModelProvider, checkUserXKeyProvider, checkoutApiProvider, russianPostModelProvider, configModelProvider, menuApiProvider, loyaltyModelProvider);
  }

  /**
   * Takes resolved values instead of providers and forwards them unchanged, in the same order, to
   * the module.
   */
  public static OrderPaidPresenter provideOrderRequiredPayPresenter(OrderPaidModule instance, Context context, OrderHistoryApi orderHistoryApi, Bundle bundle, ProfileModelV2 profileModelV2, UserAgeConfirmationModel userAgeConfirmationIntercator, EvaluationModel evaluationModel, CheckUserXKey checkUserXKey, CheckoutApi checkoutApi, RussianPostModel russianPostModel, ConfigModel configModel, MenuApi menuApi, LoyaltyModel loyaltyModel) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException, so
    // get() either returns a presenter or throws.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderRequiredPayPresenter(context, orderHistoryApi, bundle, profileModelV2, userAgeConfirmationIntercator, evaluationModel, checkUserXKey, checkoutApi, russianPostModel, configModel, menuApi, loyaltyModel));
  }
}
