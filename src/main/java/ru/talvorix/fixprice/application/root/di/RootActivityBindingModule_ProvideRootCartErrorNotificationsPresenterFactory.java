/*
 * Builds a RootCartErrorNotificationsPresenter from a Context and the cart model, resolved in
 * get() and handed to the module's provideRootCartErrorNotificationsPresenter. Nothing is cached,
 * so each get() yields whatever the module returns for those two values. A null from the module is
 * turned into an immediate failure by checkNotNullFromProvides.
 */
package ru.talvorix.fixprice.application.root.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.root.mvp.RootCartErrorNotificationsPresenter;
import ru.talvorix.fixprice.common.mvp.cart.CartModel;

public final class RootActivityBindingModule_ProvideRootCartErrorNotificationsPresenterFactory implements Factory<RootCartErrorNotificationsPresenter> {
  private final RootActivityBindingModule module;

  private final Provider<Context> contextProvider;

  /**
   * The same CartModel binding also feeds the root activity presenter; whether both presenters
   * observe one cart depends on how that binding is scoped.
   */
  private final Provider<CartModel> cartModelProvider;

  public RootActivityBindingModule_ProvideRootCartErrorNotificationsPresenterFactory(
      RootActivityBindingModule module, Provider<Context> contextProvider,
      Provider<CartModel> cartModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cartModelProvider = cartModelProvider;
  }

  /**
   * Context is resolved before the cart model; an exception from the first leaves the second
   * untouched.
   */
  @Override
  public RootCartErrorNotificationsPresenter get() {
    return provideRootCartErrorNotificationsPresenter(module, contextProvider.get(), cartModelProvider.get());
  }

  public static RootActivityBindingModule_ProvideRootCartErrorNotificationsPresenterFactory create(
      RootActivityBindingModule module, Provider<Context> contextProvider,
      Provider<CartModel> cartModelProvider) {
    return new RootActivityBindingModule_ProvideRootCartErrorNotificationsPresenterFactory(module, contextProvider, cartModelProvider);
  }

  /**
   * Static form for callers that already hold a Context and CartModel.
   */
  public static RootCartErrorNotificationsPresenter provideRootCartErrorNotificationsPresenter(
      RootActivityBindingModule instance, Context context, CartModel cartModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideRootCartErrorNotificationsPresenter(context, cartModel));
  }
}
