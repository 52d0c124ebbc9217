/*
 * Supplies the Intent from OrderShopMapModule.provideBundle, which returns the activity's own
 * launch intent, for the activity taken from its provider.
 */
package ru.talvorix.fixprice.application.order.di;

import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.order.ui.OrderShopMapActivity;

public final class OrderShopMapModule_ProvideBundleFactory implements Factory<Intent> {
  private final OrderShopMapModule module;

  private final Provider<OrderShopMapActivity> orderShopMapActivityProvider;

  public OrderShopMapModule_ProvideBundleFactory(OrderShopMapModule module, Provider<OrderShopMapActivity> orderShopMapActivityProvider) {
    this.module = module;
    this.orderShopMapActivityProvider = orderShopMapActivityProvider;
  }

  @Override
  public Intent get() {
    // Every call asks for the activity and the module again. OrderShopMapScope on the module
    // method does not make this class cache anything itself.
    return provideBundle(module, orderShopMapActivityProvider.get());
  }

  public static OrderShopMapModule_ProvideBundleFactory create(OrderShopMapModule module, Provider<OrderShopMapActivity> orderShopMapActivityProvider) {
    return new OrderShopMapModule_ProvideBundleFactory(module, orderShopMapActivityProvider);
  }

  public static Intent provideBundle(OrderShopMapModule instance, OrderShopMapActivity orderShopMapActivity) {
    // Throws NullPointerException instead of passing a null Intent on.
    return Preconditions.checkNotNullFromProvides(instance.provideBundle(orderShopMapActivity));
  }
}
