/*
 * Builds an OrderPvzMapPresenter from the Intent supplied by bundleProvider and leaves
 * construction to OrderPvzMapModule. Each get() reads the provider and calls the module afresh.
 */
package ru.talvorix.fixprice.application.order.di;

import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.order.mvp.OrderPvzMapPresenter;

public final class OrderPvzMapModule_ProvideOrderPvzMapPresenterFactory implements Factory<OrderPvzMapPresenter> {
  private final OrderPvzMapModule module;

  private final Provider<Intent> bundleProvider;

  public OrderPvzMapModule_ProvideOrderPvzMapPresenterFactory(OrderPvzMapModule module, Provider<Intent> bundleProvider) {
    this.module = module;
    this.bundleProvider = bundleProvider;
  }

  @Override
  public OrderPvzMapPresenter get() {
    // The Intent is fetched at this point, so the presenter gets whatever Intent the provider
    // yields when get() runs.
    return provideOrderPvzMapPresenter(module, bundleProvider.get());
  }

  public static OrderPvzMapModule_ProvideOrderPvzMapPresenterFactory create(OrderPvzMapModule module, Provider<Intent> bundleProvider) {
    return new OrderPvzMapModule_ProvideOrderPvzMapPresenterFactory(module, bundleProvider);
  }

  public static OrderPvzMapPresenter provideOrderPvzMapPresenter(OrderPvzMapModule instance, Intent bundle) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderPvzMapPresenter(bundle));
  }
}
