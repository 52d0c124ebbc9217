/*
 * Supplies the Bundle for the required-payment screen's graph by passing the
 * OrderRequiredPaymentActivity from its provider to OrderRequieredPayModule.provideBundle.
 */
package ru.talvorix.fixprice.application.order.di;

import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.order.ui.OrderRequiredPaymentActivity;

public final class OrderRequieredPayModule_ProvideBundleFactory implements Factory<Bundle> {
  private final OrderRequieredPayModule module;

  private final Provider<OrderRequiredPaymentActivity> orderRequiredPaymentActivityProvider;

  public OrderRequieredPayModule_ProvideBundleFactory(OrderRequieredPayModule module, Provider<OrderRequiredPaymentActivity> orderRequiredPaymentActivityProvider) {
    this.module = module;
    this.orderRequiredPaymentActivityProvider = orderRequiredPaymentActivityProvider;
  }

  @Override
  public Bundle get() {
    // Resolves the activity and calls the module on every call. Whether the same Bundle comes back
    // each time depends on the module and on any scope around this factory.
    return provideBundle(module, orderRequiredPaymentActivityProvider.get());
  }

  public static OrderRequieredPayModule_ProvideBundleFactory create(OrderRequieredPayModule module, Provider<OrderRequiredPaymentActivity> orderRequiredPaymentActivityProvider) {
    return new OrderRequieredPayModule_ProvideBundleFactory(module, orderRequiredPaymentActivityProvider);
  }

  public static Bundle provideBundle(OrderRequieredPayModule instance, OrderRequiredPaymentActivity orderRequiredPaymentActivity) {
    // A null from the module is turned into a NullPointerException, so the graph never holds a
    // null Bundle.
    return Preconditions.checkNotNullFromProvides(instance.provideBundle(orderRequiredPaymentActivity));
  }
}
