/*
 * Fills the two injectable fields of an OrderPvzMapActivity. The android injector is resolved at
 * injection time and handed to the RootActivity_MembersInjector helper. The presenter provider is
 * stored unresolved, so the activity chooses when a presenter is created. create is a static alias
 * for the constructor.
 */
package ru.talvorix.fixprice.application.order.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.talvorix.fixprice.RootActivity_MembersInjector;
import ru.talvorix.fixprice.application.order.mvp.OrderPvzMapPresenter;

public final class OrderPvzMapActivity_MembersInjector implements MembersInjector<OrderPvzMapActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<OrderPvzMapPresenter> presenterProvider;

  public OrderPvzMapActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OrderPvzMapPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderPvzMapActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OrderPvzMapPresenter> presenterProvider) {
    return new OrderPvzMapActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OrderPvzMapActivity instance) {
    RootActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // No get() here, so injection leaves presenter construction to the activity.
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(OrderPvzMapActivity instance,
      Provider<OrderPvzMapPresenter> presenterProvider) {
    // Plain field assignment, which needs package or wider visibility on the field to compile.
    instance.presenterProvider = presenterProvider;
  }
}
