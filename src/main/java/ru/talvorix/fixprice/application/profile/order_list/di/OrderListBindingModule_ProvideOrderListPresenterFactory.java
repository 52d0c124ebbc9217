/*
 * Builds an OrderListPresenter for Dagger by delegating to
 * OrderListBindingModule.provideOrderListPresenter. The factory holds the module and one Provider
 * per dependency. get() resolves the context, the order history API and the profile, age
 * confirmation and loyalty models, then hands them to the static provideOrderListPresenter, which
 * rejects a null result. The static create and provideOrderListPresenter methods let callers build
 * the factory, or the presenter itself, without going through get().
 */
package ru.talvorix.fixprice.application.profile.order_list.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.order.mvp.LoyaltyModel;
import ru.talvorix.fixprice.application.profile.order_list.mvp.OrderListPresenter;
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel;
import ru.talvorix.fixprice.common.mvp.ProfileModel;
import ru.talvorix.fixprice.rest.OrderHistoryApi;

public final class OrderListBindingModule_ProvideOrderListPresenterFactory implements Factory<OrderListPresenter> {
  /**
   * Module instance whose method actually constructs the presenter; the factory adds no
   * construction logic of its own.
   */
  private final OrderListBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OrderHistoryApi> apiProvider;

  private final Provider<ProfileModel> profileModelProvider;

  private final Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider;

  private final Provider<LoyaltyModel> loyaltyModelProvider;

  public OrderListBindingModule_ProvideOrderListPresenterFactory(OrderListBindingModule module,
      Provider<Context> contextProvider, Provider<OrderHistoryApi> apiProvider,
      Provider<ProfileModel> profileModelProvider,
      Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider,
      Provider<LoyaltyModel> loyaltyModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.profileModelProvider = profileModelProvider;
    this.userAgeConfirmationModelProvider = userAgeConfirmationModelProvider;
    this.loyaltyModelProvider = loyaltyModelProvider;
  }

  /**
   * Each call resolves all five providers anew, left to right, and asks the module again, so
   * whether the same presenter comes back depends only on the providers and the module.
   */
  @Override
  public OrderListPresenter get() {
    return provideOrderListPresenter(module, contextProvider.get(), apiProvider.get(), profileModelProvider.get(), userAgeConfirmationModelProvider.get(), loyaltyModelProvider.get());
  }

  public static OrderListBindingModule_ProvideOrderListPresenterFactory create(
      OrderListBindingModule module, Provider<Context> contextProvider,
      Provider<OrderHistoryApi> apiProvider, Provider<ProfileModel> profileModelProvider,
      Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider,
      Provider<LoyaltyModel> loyaltyModelProvider) {
    return new OrderListBindingModule_ProvideOrderListPresenterFactory(module, contextProvider, apiProvider, profileModelProvider, userAgeConfirmationModelProvider, loyaltyModelProvider);
  }

  /**
   * Wraps the module call so that a null presenter fails at once with a NullPointerException
   * instead of reaching the injection site.
   */
  public static OrderListPresenter provideOrderListPresenter(OrderListBindingModule instance,
      Context context, OrderHistoryApi api, ProfileModel profileModel,
      UserAgeConfirmationModel userAgeConfirmationModel, LoyaltyModel loyaltyModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderListPresenter(context, api, profileModel, userAgeConfirmationModel, loyaltyModel));
  }
}
