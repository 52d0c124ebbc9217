/*
 * Supplies the Intent that OrderPvzMapModule.provideBundle returns for the activity from its
 * provider. get() calls the module again each time and does no caching of its own.
 */
package ru.talvorix.fixprice.application.order.di;

import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.order.ui.OrderPvzMapActivity;

public final class OrderPvzMapModule_ProvideBundleFactory implements Factory<Intent> {
  private final OrderPvzMapModule module;

  private final Provider<OrderPvzMapActivity> orderPvzMapActivityProvider;

  public OrderPvzMapModule_ProvideBundleFactory(OrderPvzMapModule module, Provider<OrderPvzMapActivity> orderPvzMapActivityProvider) {
    this.module = module;
    this.orderPvzMapActivityProvider = orderPvzMapActivityProvider;
  }

  @Override
  public Intent get() {
    return provideBundle(module, orderPvzMapActivityProvider.get());
  }

  /**
   * This static entry point only wraps the module and the provider; nothing is resolved until
   * get().
   */
  public static OrderPvzMapModule_ProvideBundleFactory create(OrderPvzMapModule module, Provider<OrderPvzMapActivity> orderPvzMapActivityProvider) {
    return new OrderPvzMapModule_ProvideBundleFactory(module, orderPvzMapActivityProvider);
  }

  public static Intent provideBundle(OrderPvzMapModule instance, OrderPvzMapActivity orderPvzMapActivity) {
    // A null from the module becomes a NullPointerException here rather than a null Intent in the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideBundle(orderPvzMapActivity));
  }
}
