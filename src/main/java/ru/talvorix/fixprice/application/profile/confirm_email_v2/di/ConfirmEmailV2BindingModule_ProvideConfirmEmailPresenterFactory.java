/*
 * Builds a ConfirmEmailV2Presenter by resolving a Context, ProfileApi, TimerManagerVer2,
 * ProfileModelV2 and Intent and passing them to
 * ConfirmEmailV2BindingModule.provideConfirmEmailPresenter. The constructor and create only store
 * the module and the five providers, and nothing is resolved before get. Each get call resolves
 * all five providers again and asks the module for a presenter. The result goes through a non-null
 * check, so a null from the module throws instead of reaching the activity.
 */
package ru.talvorix.fixprice.application.profile.confirm_email_v2.di;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.confirm_email_v2.mvp.ConfirmEmailV2Presenter;
import ru.talvorix.fixprice.common.mvp.ProfileModelV2;
import ru.talvorix.fixprice.rest.ProfileApi;
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2;

public final class ConfirmEmailV2BindingModule_ProvideConfirmEmailPresenterFactory implements Factory<ConfirmEmailV2Presenter> {
  private final ConfirmEmailV2BindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ProfileApi> apiProvider;

  private final Provider<TimerManagerVer2> timerManagerProvider;

  private final Provider<ProfileModelV2> profileModelV2Provider;

  /**
   * The Intent is of the same type that ConfirmEmailV2BindingModule_ProvideBundleFactory produces
   * from the activity.
   */
  private final Provider<Intent> intentProvider;

  public ConfirmEmailV2BindingModule_ProvideConfirmEmailPresenterFactory(
      ConfirmEmailV2BindingModule module, Provider<Context> contextProvider,
      Provider<ProfileApi> apiProvider, Provider<TimerManagerVer2> timerManagerProvider,
      Provider<ProfileModelV2> profileModelV2Provider, Provider<Intent> intentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.timerManagerProvider = timerManagerProvider;
    this.profileModelV2Provider = profileModelV2Provider;
    this.intentProvider = intentProvider;
  }

  @Override
  public ConfirmEmailV2Presenter get() {
    // Java evaluates the arguments left to right: context, api, timer manager, profile model, then
    // intent. If an earlier provider throws, the later ones are never resolved and the module is
    // not called.
    return provideConfirmEmailPresenter(module, contextProvider.get(), apiProvider.get(), timerManagerProvider.get(), profileModelV2Provider.get(), intentProvider.get());
  }

  /**
   * Only wraps the arguments in a new factory, so it is cheap to call while the graph is being
   * built.
   */
  public static ConfirmEmailV2BindingModule_ProvideConfirmEmailPresenterFactory create(
      ConfirmEmailV2BindingModule module, Provider<Context> contextProvider,
      Provider<ProfileApi> apiProvider, Provider<TimerManagerVer2> timerManagerProvider,
      Provider<ProfileModelV2> profileModelV2Provider, Provider<Intent> intentProvider) {
    return new ConfirmEmailV2BindingModule_ProvideConfirmEmailPresenterFactory(module, contextProvider, apiProvider, timerManagerProvider, profileModelV2Provider, intentProvider);
  }

  public static ConfirmEmailV2Presenter provideConfirmEmailPresenter(
      ConfirmEmailV2BindingModule instance, Context context, ProfileApi api,
      TimerManagerVer2 timerManager, ProfileModelV2 profileModelV2, Intent intent) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if
    // provideConfirmEmailPresenter returns null. Otherwise it returns the same presenter object.
    return Preconditions.checkNotNullFromProvides(instance.provideConfirmEmailPresenter(context, api, timerManager, profileModelV2, intent));
  }
}
