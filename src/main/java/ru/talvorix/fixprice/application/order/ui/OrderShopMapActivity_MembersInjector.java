/*
 * Populates an OrderShopMapActivity with two Dagger-supplied values. The android injector is
 * obtained immediately and set through RootActivity_MembersInjector. The presenter arrives as its
 * provider, so building the presenter waits for the activity's own get() calls.
 */
package ru.talvorix.fixprice.application.order.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.order.mvp.OrderShopMapPresenter;

public final class OrderShopMapActivity_MembersInjector implements MembersInjector<OrderShopMapActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<OrderShopMapPresenter> presenterProvider;

  public OrderShopMapActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OrderShopMapPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    // Neither provider is called in the constructor; they are only queried inside injectMembers.
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderShopMapActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OrderShopMapPresenter> presenterProvider) {
    return new OrderShopMapActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OrderShopMapActivity instance) {
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(OrderShopMapActivity instance,
      Provider<OrderShopMapPresenter> presenterProvider) {
    // Assigns the field directly, bypassing any setter, so the field's name and visibility are
    // part of this contract.
    instance.presenterProvider = presenterProvider;
  }
}
