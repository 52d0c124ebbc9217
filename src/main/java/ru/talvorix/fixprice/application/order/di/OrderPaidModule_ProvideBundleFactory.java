/*
 * Supplies the Bundle for the OrderPaid screen's graph by handing the OrderPaidActivity from its
 * provider to OrderPaidModule.provideBundle.
 */
package ru.talvorix.fixprice.application.order.di;

import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.order.ui.OrderPaidActivity;

public final class OrderPaidModule_ProvideBundleFactory implements Factory<Bundle> {
  private final OrderPaidModule module;

  private final Provider<OrderPaidActivity> orderPaidActivityProvider;

  public OrderPaidModule_ProvideBundleFactory(OrderPaidModule module, Provider<OrderPaidActivity> orderPaidActivityProvider) {
    this.module = module;
    this.orderPaidActivityProvider = orderPaidActivityProvider;
  }

  @Override
  public Bundle get() {
    // Each call asks the provider for the activity again and calls the module anew. This class
    // keeps no instance, so any reuse comes from the provider or a scope around it.
    return provideBundle(module, orderPaidActivityProvider.get());
  }

  public static OrderPaidModule_ProvideBundleFactory create(OrderPaidModule module, Provider<OrderPaidActivity> orderPaidActivityProvider) {
    return new OrderPaidModule_ProvideBundleFactory(module, orderPaidActivityProvider);
  }

  public static Bundle provideBundle(OrderPaidModule instance, OrderPaidActivity orderPaidActivity) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null Bundle.
    return Preconditions.checkNotNullFromProvides(instance.provideBundle(orderPaidActivity));
  }
}
