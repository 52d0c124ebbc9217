/*
 * Creates an AccountRequestCodePresenter whenever get() is called. It gathers a Context,
 * TimerManagerVer2, CheckoutApi, ProfileModelV2 and MenuApi from their providers and passes them
 * to the binding module's provider method. Construction through the constructor or create just
 * records the module and providers without touching them. A fresh round of provider lookups and a
 * fresh module call happen on each get(). The static provideAccountRequestCodePresenter wraps that
 * module call with a non-null check.
 */
package ru.talvorix.fixprice.application.checkout.account_confirm.request_code.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.checkout.account_confirm.request_code.mvp.AccountRequestCodePresenter;
import ru.talvorix.fixprice.common.mvp.ProfileModelV2;
import ru.talvorix.fixprice.rest.CheckoutApi;
import ru.talvorix.fixprice.rest.MenuApi;
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountRequestCodeBindingModule_ProvideAccountRequestCodePresenterFactory implements Factory<AccountRequestCodePresenter> {
  // Module instance holding the provideAccountRequestCodePresenter method that get() delegates to
  // each time.
  private final AccountRequestCodeBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TimerManagerVer2> timerManagerProvider;

  private final Provider<CheckoutApi> apiProvider;

  private final Provider<ProfileModelV2> profileModelProvider;

  private final Provider<MenuApi> menuApiProvider;

  public AccountRequestCodeBindingModule_ProvideAccountRequestCodePresenterFactory(
      AccountRequestCodeBindingModule module, Provider<Context> contextProvider,
      Provider<TimerManagerVer2> timerManagerProvider, Provider<CheckoutApi> apiProvider,
      Provider<ProfileModelV2> profileModelProvider, Provider<MenuApi> menuApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.timerManagerProvider = timerManagerProvider;
    this.apiProvider = apiProvider;
    this.profileModelProvider = profileModelProvider;
    this.menuApiProvider = menuApiProvider;
  }

  @Override
  public AccountRequestCodePresenter get() {
    // Arguments are resolved in the order the module method lists its parameters, timer manager
    // before the checkout API; nothing is cached between calls.
    return provideAccountRequestCodePresenter(module, contextProvider.get(), timerManagerProvider.get(), apiProvider.get(), profileModelProvider.get(), menuApiProvider.get());
  }

  // Equivalent to calling the constructor; it performs no provider lookups.
  public static AccountRequestCodeBindingModule_ProvideAccountRequestCodePresenterFactory create(
      AccountRequestCodeBindingModule module, Provider<Context> contextProvider,
      Provider<TimerManagerVer2> timerManagerProvider, Provider<CheckoutApi> apiProvider,
      Provider<ProfileModelV2> profileModelProvider, Provider<MenuApi> menuApiProvider) {
    return new AccountRequestCodeBindingModule_ProvideAccountRequestCodePresenterFactory(module, contextProvider, timerManagerProvider, apiProvider, profileModelProvider, menuApiProvider);
  }

  public static AccountRequestCodePresenter provideAccountRequestCodePresenter(
      AccountRequestCodeBindingModule instance, Context context, TimerManagerVer2 timerManager,
      CheckoutApi api, ProfileModelV2 profileModel, MenuApi menuApi) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of passing null on to the requester.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountRequestCodePresenter(context, timerManager, api, profileModel, menuApi));
  }
}
