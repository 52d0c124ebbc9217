/*
 * Builds a CheckoutConfirmCodePresenter from a Context, a CheckoutApi, a TimerManagerVer2 and an
 * Intent by delegating to the module's provideCheckoutConfirmCodePresenter. get() resolves the
 * four providers and forwards their values, with the module, to the static proxy, which rejects a
 * null result. The factory keeps no built presenter, so every get() calls the module again.
 */
package ru.talvorix.fixprice.application.checkout.confirm_code_phone.di;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.checkout.confirm_code_phone.mvp.CheckoutConfirmCodePresenter;
import ru.talvorix.fixprice.rest.CheckoutApi;
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2;

public final class CheckoutConfirmCodeBindingModule_ProvideCheckoutConfirmCodePresenterFactory implements Factory<CheckoutConfirmCodePresenter> {
  private final CheckoutConfirmCodeBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CheckoutApi> apiProvider;

  private final Provider<TimerManagerVer2> timerManagerProvider;

  private final Provider<Intent> intentProvider;

  /**
   * The constructor, create, get and the proxy must list the same four dependencies in the same
   * order; adding one means changing all of them together.
   */
  public CheckoutConfirmCodeBindingModule_ProvideCheckoutConfirmCodePresenterFactory(
      CheckoutConfirmCodeBindingModule module, 
      Provider<Context> contextProvider, 
      Provider<CheckoutApi> apiProvider, 
      Provider<TimerManagerVer2> timerManagerProvider, 
      Provider<Intent> intentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.timerManagerProvider = timerManagerProvider;
    this.intentProvider = intentProvider;
  }

  @Override
  public CheckoutConfirmCodePresenter get() {
    // Providers are resolved left to right in the module method's parameter order; if one throws,
    // the later ones are never asked.
    return provideCheckoutConfirmCodePresenter(module, contextProvider.get(), apiProvider.get(), timerManagerProvider.get(), intentProvider.get());
  }

  public static CheckoutConfirmCodeBindingModule_ProvideCheckoutConfirmCodePresenterFactory create(
      CheckoutConfirmCodeBindingModule module, 
      Provider<Context> contextProvider, 
      Provider<CheckoutApi> apiProvider, 
      Provider<TimerManagerVer2> timerManagerProvider, 
      Provider<Intent> intentProvider) {
    return new CheckoutConfirmCodeBindingModule_ProvideCheckoutConfirmCodePresenterFactory(module, contextProvider, apiProvider, timerManagerProvider, intentProvider);
  }

  /**
   * Proxies {@link CheckoutConfirmCodeBindingModule#provideCheckoutConfirmCodePresenter(Context,
   * CheckoutApi, TimerManagerVer2, Intent)}.
   */
  public static CheckoutConfirmCodePresenter provideCheckoutConfirmCodePresenter(CheckoutConfirmCodeBindingModule instance, Context context, CheckoutApi api, TimerManagerVer2 timerManager, Intent intent) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers of get() never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckoutConfirmCodePresenter(context, api, timerManager, intent));
  }
}
