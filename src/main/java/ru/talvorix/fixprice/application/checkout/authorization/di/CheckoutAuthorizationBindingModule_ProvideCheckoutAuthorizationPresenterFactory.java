/*
 * Builds the checkout authorization presenter by taking a context, a checkout API, a timer manager
 * and a menu API from their providers and passing them to the binding module's provider method.
 * Dagger creates the factory once, through create or the constructor, and then calls get each time
 * the graph needs a presenter. The static helper holds the null check, so code without a factory
 * instance can call it too.
 */
package ru.talvorix.fixprice.application.checkout.authorization.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.checkout.authorization.mvp.CheckoutAuthorizationPresenter;
import ru.talvorix.fixprice.rest.CheckoutApi;
import ru.talvorix.fixprice.rest.MenuApi;
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2;

public final class CheckoutAuthorizationBindingModule_ProvideCheckoutAuthorizationPresenterFactory implements Factory<CheckoutAuthorizationPresenter> {
  /**
   * The module does the actual construction in provideCheckoutAuthorizationPresenter; besides the
   * providers, the factory keeps no other state.
   */
  private final CheckoutAuthorizationBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CheckoutApi> apiProvider;

  private final Provider<TimerManagerVer2> timerProvider;

  private final Provider<MenuApi> menuApiProvider;

  public CheckoutAuthorizationBindingModule_ProvideCheckoutAuthorizationPresenterFactory(
      CheckoutAuthorizationBindingModule module,
      Provider<Context> contextProvider,
      Provider<CheckoutApi> apiProvider,
      Provider<TimerManagerVer2> timerProvider,
      Provider<MenuApi> menuApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.timerProvider = timerProvider;
    this.menuApiProvider = menuApiProvider;
  }

  @Override
  public CheckoutAuthorizationPresenter get() {
    // All four providers are resolved on every call, so this factory caches no presenter; any
    // reuse must come from whatever wraps it.
    return provideCheckoutAuthorizationPresenter(module, contextProvider.get(), apiProvider.get(), timerProvider.get(), menuApiProvider.get());
  }

  public static CheckoutAuthorizationBindingModule_ProvideCheckoutAuthorizationPresenterFactory create(
      CheckoutAuthorizationBindingModule module,
      Provider<Context> contextProvider,
      Provider<CheckoutApi> apiProvider,
      Provider<TimerManagerVer2> timerProvider,
      Provider<MenuApi> menuApiProvider) {
    return new CheckoutAuthorizationBindingModule_ProvideCheckoutAuthorizationPresenterFactory(module, contextProvider, apiProvider, timerProvider, menuApiProvider);
  }

  public static CheckoutAuthorizationPresenter provideCheckoutAuthorizationPresenter(
      CheckoutAuthorizationBindingModule instance, Context context, CheckoutApi api,
      TimerManagerVer2 timer, MenuApi menuApi) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so the
    // failure shows up at injection rather than later in the screen.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckoutAuthorizationPresenter(context, api, timer, menuApi));
  }
}
