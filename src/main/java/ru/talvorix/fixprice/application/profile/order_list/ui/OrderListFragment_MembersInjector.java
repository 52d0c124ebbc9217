/*
 * Fills the injected fields of an OrderListFragment that already exists. injectMembers first sets
 * the Android injector through RootFragment_MembersInjector, then the presenter provider, then the
 * age confirmation model. The static inject methods are also called by OrderListFragment_Factory,
 * so both paths set the fields the same way.
 */
package ru.talvorix.fixprice.application.profile.order_list.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootFragment_MembersInjector;
import ru.talvorix.fixprice.application.profile.order_list.mvp.OrderListPresenter;
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel;

public final class OrderListFragment_MembersInjector implements MembersInjector<OrderListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<OrderListPresenter> presenterProvider;

  private final Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider;

  public OrderListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OrderListPresenter> presenterProvider,
      Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.userAgeConfirmationModelProvider = userAgeConfirmationModelProvider;
  }

  public static MembersInjector<OrderListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OrderListPresenter> presenterProvider,
      Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider) {
    return new OrderListFragment_MembersInjector(androidInjectorProvider, presenterProvider, userAgeConfirmationModelProvider);
  }

  /**
   * Only the presenter is passed as a provider; the injector and the age confirmation model are
   * read from their providers on every call.
   */
  @Override
  public void injectMembers(OrderListFragment instance) {
    RootFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
    injectUserAgeConfirmationModel(instance, userAgeConfirmationModelProvider.get());
  }

  /**
   * Writes the field directly, which requires presenterProvider in OrderListFragment to be visible
   * within this package rather than private.
   */
  public static void injectPresenterProvider(OrderListFragment instance,
      Provider<OrderListPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  /**
   * Stores an already resolved model, so the caller decides when its provider is read; this also
   * writes the field directly and needs the same package visibility.
   */
  public static void injectUserAgeConfirmationModel(OrderListFragment instance,
      UserAgeConfirmationModel userAgeConfirmationModel) {
    instance.userAgeConfirmationModel = userAgeConfirmationModel;
  }
}
