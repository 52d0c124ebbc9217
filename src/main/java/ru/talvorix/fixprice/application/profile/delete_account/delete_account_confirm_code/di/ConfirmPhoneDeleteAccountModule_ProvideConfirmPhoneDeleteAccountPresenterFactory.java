/*
 * Builds the ConfirmPhoneDeleteAccountPresenter from six dependencies: context, timer manager, the
 * deleted-account API, an Intent, the profile model and the menu API. get() resolves each from its
 * Provider and passes them, along with the module, to the static provide method, which calls the
 * module and rejects a null result. Every get() call resolves all six providers again and asks the
 * module for a new presenter, so any reuse of one instance has to come from scoping outside this
 * class.
 */
package ru.talvorix.fixprice.application.profile.delete_account.delete_account_confirm_code.di;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.delete_account.delete_account_confirm_code.mvp.ConfirmPhoneDeleteAccountPresenter;
import ru.talvorix.fixprice.common.mvp.ProfileModelV2;
import ru.talvorix.fixprice.rest.DeletedApi;
import ru.talvorix.fixprice.rest.MenuApi;
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2;

public final class ConfirmPhoneDeleteAccountModule_ProvideConfirmPhoneDeleteAccountPresenterFactory implements Factory<ConfirmPhoneDeleteAccountPresenter> {
  private final ConfirmPhoneDeleteAccountModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TimerManagerVer2> timerManagerProvider;

  private final Provider<DeletedApi> apiProvider;

  private final Provider<Intent> intentProvider;

  private final Provider<ProfileModelV2> profileModelV2Provider;

  private final Provider<MenuApi> menuApiProvider;

  public ConfirmPhoneDeleteAccountModule_ProvideConfirmPhoneDeleteAccountPresenterFactory(
      ConfirmPhoneDeleteAccountModule module, Provider<Context> contextProvider,
      Provider<TimerManagerVer2> timerManagerProvider, Provider<DeletedApi> apiProvider,
      Provider<Intent> intentProvider, Provider<ProfileModelV2> profileModelV2Provider,
      Provider<MenuApi> menuApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.timerManagerProvider = timerManagerProvider;
    this.apiProvider = apiProvider;
    this.intentProvider = intentProvider;
    this.profileModelV2Provider = profileModelV2Provider;
    this.menuApiProvider = menuApiProvider;
  }

  @Override
  public ConfirmPhoneDeleteAccountPresenter get() {
    // Providers are resolved left to right before the module is called; if one throws, the module
    // never runs and no presenter is returned.
    return provideConfirmPhoneDeleteAccountPresenter(module, contextProvider.get(), timerManagerProvider.get(), apiProvider.get(), intentProvider.get(), profileModelV2Provider.get(), menuApiProvider.get());
  }

  public static ConfirmPhoneDeleteAccountModule_ProvideConfirmPhoneDeleteAccountPresenterFactory create(
      ConfirmPhoneDeleteAccountModule module, Provider<Context> contextProvider,
      Provider<TimerManagerVer2> timerManagerProvider, Provider<DeletedApi> apiProvider,
      Provider<Intent> intentProvider, Provider<ProfileModelV2> profileModelV2Provider,
      Provider<MenuApi> menuApiProvider) {
    return new ConfirmPhoneDeleteAccountModule_ProvideConfirmPhoneDeleteAccountPresenterFactory(module, contextProvider, timerManagerProvider, apiProvider, intentProvider, profileModelV2Provider, menuApiProvider);
  }

  /**
   * Static so a component can call the module without building a factory instance; the argument
   * order must match the module method.
   */
  public static ConfirmPhoneDeleteAccountPresenter provideConfirmPhoneDeleteAccountPresenter(
      ConfirmPhoneDeleteAccountModule instance, Context context, TimerManagerVer2 timerManager,
      DeletedApi api, Intent intent, ProfileModelV2 profileModelV2, MenuApi menuApi) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideConfirmPhoneDeleteAccountPresenter(context, timerManager, api, intent, profileModelV2, menuApi));
  }
}
