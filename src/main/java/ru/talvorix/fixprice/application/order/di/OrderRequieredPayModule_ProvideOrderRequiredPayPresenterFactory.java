/*
 * Builds an OrderRequiredPaymentPresenter for the injection graph from eleven providers. get()
 * resolves each provider in turn and passes the values, with the module, to
 * OrderRequieredPayModule.provideOrderRequiredPayPresenter, wrapped in a null check. Its
 * dependencies are those of the paid-order presenter factory without EvaluationModel and
 * CheckUserXKey. No result is cached, so each get() makes a new module call.
 */
package ru.talvorix.fixprice.application.order.di;

import android.content.Context;
import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.checkout.main.mvp.RussianPostModel;
import ru.talvorix.fixprice.application.order.mvp.LoyaltyModel;
import ru.talvorix.fixprice.application.order.mvp.OrderRequiredPaymentPresenter;
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel;
import ru.talvorix.fixprice.common.mvp.ConfigModel;
import ru.talvorix.fixprice.common.mvp.ProfileModelV2;
import ru.talvorix.fixprice.rest.CheckoutApi;
import ru.talvorix.fixprice.rest.MenuApi;
import ru.talvorix.fixprice.rest.OrderHistoryApi;

public final class OrderRequieredPayModule_ProvideOrderRequiredPayPresenterFactory implements Factory<OrderRequiredPaymentPresenter> {
  /**
   * This is the module that does the construction; this factory only feeds it values.
   */
  private final OrderRequieredPayModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OrderHistoryApi> orderHistoryApiProvider;

  /**
   * Supplies the Bundle the presenter receives. It is read on every get(), not once at
   * construction.
   */
  private final Provider<Bundle> bundleProvider;

  private final Provider<ProfileModelV2> profileModelV2Provider;

  private final Provider<UserAgeConfirmationModel> userAgeConfirmationIntercatorProvider;

  private final Provider<CheckoutApi> checkoutApiProvider;

  private final Provider<RussianPostModel> russianPostModelProvider;

  private final Provider<ConfigModel> configModelProvider;

  private final Provider<MenuApi> menuApiProvider;

  private final Provider<LoyaltyModel> loyaltyModelProvider;

  /**
   * Only stores the providers; none is read until get().
   */
  public OrderRequieredPayModule_ProvideOrderRequiredPayPresenterFactory(OrderRequieredPayModule module, Provider<Context> contextProvider, Provider<OrderHistoryApi> orderHistoryApiProvider, Provider<Bundle> bundleProvider, Provider<ProfileModelV2> profileModelV2Provider, Provider<UserAgeConfirmationModel> userAgeConfirmationIntercatorProvider, Provider<CheckoutApi> checkoutApiProvider, Provider<RussianPostModel> russianPostModelProvider, Provider<ConfigModel> configModelProvider, Provider<MenuApi> menuApiProvider, Provider<LoyaltyModel> loyaltyModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.orderHistoryApiProvider = orderHistoryApiProvider;
    this.bundleProvider = bundleProvider;
    this.profileModelV2Provider = profileModelV2Provider;
    this.userAgeConfirmationIntercatorProvider = userAgeConfirmationIntercatorProvider;
    this.checkoutApiProvider = checkoutApiProvider;
    this.russianPostModelProvider = russianPostModelProvider;
    this.configModelProvider = configModelProvider;
    this.menuApiProvider = menuApiProvider;
    this.loyaltyModelProvider = loyaltyModelProvider;
  }

  @Override
  public OrderRequiredPaymentPresenter get() {
    // Arguments are evaluated left to right, so providers are read in parameter order. The first
    // provider that throws prevents the module call.
    return provideOrderRequiredPayPresenter(module, contextProvider.get(), orderHistoryApiProvider.get(), bundleProvider.get(), profileModelV2Provider.get(), userAgeConfirmationIntercatorProvider.get(), checkoutApiProvider.get(), russianPostModelProvider.get(), configModelProvider.get(), menuApiProvider.get(), loyaltyModelProvider.get());
  }

  /**
   * This static entry point has the same parameter order as the constructor.
   */
  public static OrderRequieredPayModule_ProvideOrderRequiredPayPresenterFactory create(OrderRequieredPayModule module, Provider<Context> contextProvider, Provider<OrderHistoryApi> orderHistoryApiProvider, Provider<Bundle> bundleProvider, Provider<ProfileModelV2> profileModelV2Provider, Provider<UserAgeConfirmationModel> userAgeConfirmationIntercatorProvider, Provider<CheckoutApi> checkoutApiProvider, Provider<RussianPostModel> russianPostModelProvider, Provider<ConfigModel> configModelProvider, Provider<MenuApi> menuApiProvider, Provider<LoyaltyModel> loyaltyModelProvider) {
    return new OrderRequieredPayModule_ProvideOrderRequiredPayPresenterFactory(module, contextProvider, orderHistoryApiProvider, bundleProvider, profileModelV2Provider, userAgeConfirmationIntercatorProvider, checkoutApiProvider, russianPostModelProvider, configModelProvider, menuApiProvider, loyaltyModelProvider);
  }

  /**
   * Lets a caller that already holds the values build the presenter without providers. The values
   * reach the module unchanged and in the same order.
   */
  public static OrderRequiredPaymentPresenter provideOrderRequiredPayPresenter(OrderRequieredPayModule instance, Context context, OrderHistoryApi orderHistoryApi, Bundle bundle, ProfileModelV2 profileModelV2, UserAgeConfirmationModel userAgeConfirmationIntercator, CheckoutApi checkoutApi, RussianPostModel russianPostModel, ConfigModel configModel, MenuApi menuApi, LoyaltyModel loyaltyModel) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderRequiredPayPresenter(context, orderHistoryApi, bundle, profileModelV2, userAgeConfirmationIntercator, checkoutApi, russianPostModel, configModel, menuApi, loyaltyModel));
  }
}
