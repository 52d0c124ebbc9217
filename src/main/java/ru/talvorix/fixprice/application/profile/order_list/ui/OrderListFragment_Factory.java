/*
 * Creates OrderListFragment instances with their dependencies already set. get() builds the
 * fragment with its no-argument constructor. It then fills the fields in the same order as
 * OrderListFragment_MembersInjector: first the Android injector through
 * RootFragment_MembersInjector, then the presenter provider, then the age confirmation model.
 */
package ru.talvorix.fixprice.application.profile.order_list.ui;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootFragment_MembersInjector;
import ru.talvorix.fixprice.application.profile.order_list.mvp.OrderListPresenter;
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel;

public final class OrderListFragment_Factory implements Factory<OrderListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<OrderListPresenter> presenterProvider;

  private final Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider;

  public OrderListFragment_Factory(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OrderListPresenter> presenterProvider,
      Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.userAgeConfirmationModelProvider = userAgeConfirmationModelProvider;
  }

  /**
   * The presenter provider is stored unresolved, so the fragment obtains presenters later at its
   * own timing, while the injector and the age confirmation model are resolved here at creation.
   */
  @Override
  public OrderListFragment get() {
    OrderListFragment instance = newInstance();
    RootFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    OrderListFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
    OrderListFragment_MembersInjector.injectUserAgeConfirmationModel(instance, userAgeConfirmationModelProvider.get());
    return instance;
  }

  public static OrderListFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OrderListPresenter> presenterProvider,
      Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider) {
    return new OrderListFragment_Factory(androidInjectorProvider, presenterProvider, userAgeConfirmationModelProvider);
  }

  /**
   * Plain constructor call with no injection; callers that use it directly must inject the members
   * themselves.
   */
  public static OrderListFragment newInstance() {
    return new OrderListFragment();
  }
}
