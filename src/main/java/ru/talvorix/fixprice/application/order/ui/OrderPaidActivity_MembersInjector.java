/*
 * Fills the injectable fields of an OrderPaidActivity from three Dagger providers. injectMembers
 * resolves the android injector and the age-confirmation model at once, but it passes the
 * presenter on as its provider, so no presenter is built during injection. Each field has a public
 * static setter that can be called without an injector instance.
 */
package ru.talvorix.fixprice.application.order.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.order.mvp.OrderPaidPresenter;
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel;

public final class OrderPaidActivity_MembersInjector implements MembersInjector<OrderPaidActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<OrderPaidPresenter> presenterProvider;

  private final Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider;

  public OrderPaidActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OrderPaidPresenter> presenterProvider,
      Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.userAgeConfirmationModelProvider = userAgeConfirmationModelProvider;
  }

  public static MembersInjector<OrderPaidActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OrderPaidPresenter> presenterProvider,
      Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider) {
    return new OrderPaidActivity_MembersInjector(androidInjectorProvider, presenterProvider, userAgeConfirmationModelProvider);
  }

  @Override
  public void injectMembers(OrderPaidActivity instance) {
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Stores the provider itself, not a get() result, so the activity later decides when to obtain
    // a presenter.
    injectPresenterProvider(instance, presenterProvider);
    // Unlike the presenter, the model is fetched now, so an exception from this provider makes
    // injectMembers itself fail.
    injectUserAgeConfirmationModel(instance, userAgeConfirmationModelProvider.get());
  }

  public static void injectPresenterProvider(OrderPaidActivity instance,
      Provider<OrderPaidPresenter> presenterProvider) {
    // Writes the field directly, so the field must stay visible to this package.
    instance.presenterProvider = presenterProvider;
  }

  public static void injectUserAgeConfirmationModel(OrderPaidActivity instance,
      UserAgeConfirmationModel userAgeConfirmationModel) {
    instance.userAgeConfirmationModel = userAgeConfirmationModel;
  }
}
