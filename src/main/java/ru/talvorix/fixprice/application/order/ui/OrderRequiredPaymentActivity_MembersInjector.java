/*
 * Wires an OrderRequiredPaymentActivity with its android injector, a presenter provider and the
 * age-confirmation model, all taken from Dagger providers given to the constructor or to create.
 * injectMembers runs three steps in a fixed order. The android injector goes through the
 * RootActivity_MembersInjector helper, the presenter provider is stored as is, and the model is
 * resolved once and stored as an instance.
 */
package ru.talvorix.fixprice.application.order.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.order.mvp.OrderRequiredPaymentPresenter;
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel;

public final class OrderRequiredPaymentActivity_MembersInjector implements MembersInjector<OrderRequiredPaymentActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<OrderRequiredPaymentPresenter> presenterProvider;

  /**
   * Queried once per injectMembers call; whether repeated calls return the same model depends on
   * how the binding is scoped.
   */
  private final Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider;

  public OrderRequiredPaymentActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OrderRequiredPaymentPresenter> presenterProvider,
      Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.userAgeConfirmationModelProvider = userAgeConfirmationModelProvider;
  }

  public static MembersInjector<OrderRequiredPaymentActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OrderRequiredPaymentPresenter> presenterProvider,
      Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider) {
    return new OrderRequiredPaymentActivity_MembersInjector(androidInjectorProvider, presenterProvider, userAgeConfirmationModelProvider);
  }

  @Override
  public void injectMembers(OrderRequiredPaymentActivity instance) {
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The presenter stays lazy, because only the provider is stored.
    injectPresenterProvider(instance, presenterProvider);
    injectUserAgeConfirmationModel(instance, userAgeConfirmationModelProvider.get());
  }

  public static void injectPresenterProvider(OrderRequiredPaymentActivity instance,
      Provider<OrderRequiredPaymentPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectUserAgeConfirmationModel(OrderRequiredPaymentActivity instance,
      UserAgeConfirmationModel userAgeConfirmationModel) {
    // Same direct-assignment rule as the other setter; calling it after injectMembers simply
    // overwrites the model.
    instance.userAgeConfirmationModel = userAgeConfirmationModel;
  }
}
