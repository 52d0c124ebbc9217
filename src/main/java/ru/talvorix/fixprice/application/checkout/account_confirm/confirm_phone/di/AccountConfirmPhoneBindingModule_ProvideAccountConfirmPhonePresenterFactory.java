/*
 * Builds an AccountConfirmPhonePresenter on demand. It pulls a Context, CheckoutApi,
 * TimerManagerVer2, ProfileModelV2 and Intent from their providers and hands them to the binding
 * module's provider method. The constructor and create only store the module and providers, and
 * nothing is resolved until get() runs. Each get() call resolves every provider again and calls
 * the module again. The static provideAccountConfirmPhonePresenter makes the actual module call
 * and rejects a null result.
 */
package ru.talvorix.fixprice.application.checkout.account_confirm.confirm_phone.di;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.checkout.account_confirm.confirm_phone.mvp.AccountConfirmPhonePresenter;
import ru.talvorix.fixprice.common.mvp.ProfileModelV2;
import ru.talvorix.fixprice.rest.CheckoutApi;
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountConfirmPhoneBindingModule_ProvideAccountConfirmPhonePresenterFactory implements Factory<AccountConfirmPhonePresenter> {
  // Module whose provideAccountConfirmPhonePresenter method does the real construction; kept so
  // each get() can delegate to it.
  private final AccountConfirmPhoneBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CheckoutApi> apiProvider;

  private final Provider<TimerManagerVer2> timerManagerProvider;

  private final Provider<ProfileModelV2> profileModelProvider;

  private final Provider<Intent> intentProvider;

  public AccountConfirmPhoneBindingModule_ProvideAccountConfirmPhonePresenterFactory(
      AccountConfirmPhoneBindingModule module, Provider<Context> contextProvider,
      Provider<CheckoutApi> apiProvider, Provider<TimerManagerVer2> timerManagerProvider,
      Provider<ProfileModelV2> profileModelProvider, Provider<Intent> intentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.timerManagerProvider = timerManagerProvider;
    this.profileModelProvider = profileModelProvider;
    this.intentProvider = intentProvider;
  }

  @Override
  public AccountConfirmPhonePresenter get() {
    // All five providers are asked anew on every call, so whether the presenter shares its
    // dependencies with other objects depends on how those providers are scoped, not on this
    // class.
    return provideAccountConfirmPhonePresenter(module, contextProvider.get(), apiProvider.get(), timerManagerProvider.get(), profileModelProvider.get(), intentProvider.get());
  }

  // Static counterpart of the constructor; like it, it stores the providers without resolving any
  // of them.
  public static AccountConfirmPhoneBindingModule_ProvideAccountConfirmPhonePresenterFactory create(
      AccountConfirmPhoneBindingModule module, Provider<Context> contextProvider,
      Provider<CheckoutApi> apiProvider, Provider<TimerManagerVer2> timerManagerProvider,
      Provider<ProfileModelV2> profileModelProvider, Provider<Intent> intentProvider) {
    return new AccountConfirmPhoneBindingModule_ProvideAccountConfirmPhonePresenterFactory(module, contextProvider, apiProvider, timerManagerProvider, profileModelProvider, intentProvider);
  }

  public static AccountConfirmPhonePresenter provideAccountConfirmPhonePresenter(
      AccountConfirmPhoneBindingModule instance, Context context, CheckoutApi api,
      TimerManagerVer2 timerManager, ProfileModelV2 profileModel, Intent intent) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands out a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountConfirmPhonePresenter(context, api, timerManager, profileModel, intent));
  }
}
