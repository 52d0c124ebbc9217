/*
 * Builds an OrderShopMapPresenter by resolving the Context and Intent providers. It hands both to
 * OrderShopMapModule.provideOrderShopMapPresenter, which pulls the "shop" Order.Store out of the
 * Intent.
 */
package ru.talvorix.fixprice.application.order.di;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.order.mvp.OrderShopMapPresenter;

public final class OrderShopMapModule_ProvideOrderShopMapPresenterFactory implements Factory<OrderShopMapPresenter> {
  private final OrderShopMapModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Intent> bundleProvider;

  public OrderShopMapModule_ProvideOrderShopMapPresenterFactory(OrderShopMapModule module, Provider<Context> contextProvider, Provider<Intent> bundleProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.bundleProvider = bundleProvider;
  }

  @Override
  public OrderShopMapPresenter get() {
    // Context is read before the Intent, matching the module's parameters, and both are read again
    // on each call.
    return provideOrderShopMapPresenter(module, contextProvider.get(), bundleProvider.get());
  }

  public static OrderShopMapModule_ProvideOrderShopMapPresenterFactory create(OrderShopMapModule module, Provider<Context> contextProvider, Provider<Intent> bundleProvider) {
    return new OrderShopMapModule_ProvideOrderShopMapPresenterFactory(module, contextProvider, bundleProvider);
  }

  public static OrderShopMapPresenter provideOrderShopMapPresenter(OrderShopMapModule instance, Context context, Intent bundle) {
    // checkNotNullFromProvides covers only the returned presenter, turning a null into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderShopMapPresenter(context, bundle));
  }
}
