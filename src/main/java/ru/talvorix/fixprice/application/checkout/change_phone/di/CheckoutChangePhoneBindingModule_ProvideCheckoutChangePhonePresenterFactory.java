/*
 * Builds the change-phone presenter from a context, a checkout API, a timer manager and an Intent,
 * and leaves the construction to the binding module. Each call to get takes every dependency from
 * its provider and routes them through the static helper, which applies the null check to the
 * module's result. The factory keeps only the module and the four providers, so nothing is cached
 * between calls.
 */
package ru.talvorix.fixprice.application.checkout.change_phone.di;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.checkout.change_phone.mvp.CheckoutChangePhonePresenter;
import ru.talvorix.fixprice.rest.CheckoutApi;
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2;

public final class CheckoutChangePhoneBindingModule_ProvideCheckoutChangePhonePresenterFactory implements Factory<CheckoutChangePhonePresenter> {
  private final CheckoutChangePhoneBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CheckoutApi> apiProvider;

  /**
   * The timer manager is passed to the presenter unchanged; this factory never reads it.
   */
  private final Provider<TimerManagerVer2> timerManagerProvider;

  private final Provider<Intent> intentProvider;

  public CheckoutChangePhoneBindingModule_ProvideCheckoutChangePhonePresenterFactory(
      CheckoutChangePhoneBindingModule module,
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
  public CheckoutChangePhonePresenter get() {
    // The intent provider is asked again on every call, so the presenter gets whatever Intent that
    // binding gives at injection time.
    return provideCheckoutChangePhonePresenter(module, contextProvider.get(), apiProvider.get(), timerManagerProvider.get(), intentProvider.get());
  }

  public static CheckoutChangePhoneBindingModule_ProvideCheckoutChangePhonePresenterFactory create(
      CheckoutChangePhoneBindingModule module,
      Provider<Context> contextProvider,
      Provider<CheckoutApi> apiProvider,
      Provider<TimerManagerVer2> timerManagerProvider,
      Provider<Intent> intentProvider) {
    return new CheckoutChangePhoneBindingModule_ProvideCheckoutChangePhonePresenterFactory(module, contextProvider, apiProvider, timerManagerProvider, intentProvider);
  }

  public static CheckoutChangePhonePresenter provideCheckoutChangePhonePresenter(
      CheckoutChangePhoneBindingModule instance, Context context, CheckoutApi api,
      TimerManagerVer2 timerManager, Intent intent) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException here,
    // before the presenter reaches the activity.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckoutChangePhonePresenter(context, api, timerManager, intent));
  }
}
