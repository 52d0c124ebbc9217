/*
 * Builds the ConfirmEmail150_200Presenter for Dagger. get resolves five dependencies from their
 * providers: context, ProfileApi, TimerManagerVer2, ProfileModelV2 and an Intent. It passes them
 * through the static helper to the module's provideConfirmEmailPresenter. The same module also
 * exposes provideBundle, which yields an Intent from the activity. create and the constructor only
 * store the module and the providers, so no dependency is touched until get is called.
 */
package ru.talvorix.fixprice.application.profile.confirm_email_150_200.di;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.confirm_email_150_200.mvp.ConfirmEmail150_200Presenter;
import ru.talvorix.fixprice.common.mvp.ProfileModelV2;
import ru.talvorix.fixprice.rest.ProfileApi;
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2;

public final class ConfirmEmail150_200BindingModule_ProvideConfirmEmailPresenterFactory implements Factory<ConfirmEmail150_200Presenter> {
  private final ConfirmEmail150_200BindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ProfileApi> apiProvider;

  private final Provider<TimerManagerVer2> timerManagerProvider;

  private final Provider<ProfileModelV2> profileModelV2Provider;

  private final Provider<Intent> intentProvider;

  public ConfirmEmail150_200BindingModule_ProvideConfirmEmailPresenterFactory(
      ConfirmEmail150_200BindingModule module, Provider<Context> contextProvider,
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
  public ConfirmEmail150_200Presenter get() {
    // The providers are resolved left to right on every call, and a failure in any of them stops
    // the call before the module runs.
    return provideConfirmEmailPresenter(module, contextProvider.get(), apiProvider.get(), timerManagerProvider.get(), profileModelV2Provider.get(), intentProvider.get());
  }

  public static ConfirmEmail150_200BindingModule_ProvideConfirmEmailPresenterFactory create(
      ConfirmEmail150_200BindingModule module, Provider<Context> contextProvider,
      Provider<ProfileApi> apiProvider, Provider<TimerManagerVer2> timerManagerProvider,
      Provider<ProfileModelV2> profileModelV2Provider, Provider<Intent> intentProvider) {
    return new ConfirmEmail150_200BindingModule_ProvideConfirmEmailPresenterFactory(module, contextProvider, apiProvider, timerManagerProvider, profileModelV2Provider, intentProvider);
  }

  /**
   * This method is static so that callers holding already resolved arguments can reach the module
   * without a factory instance.
   */
  public static ConfirmEmail150_200Presenter provideConfirmEmailPresenter(
      ConfirmEmail150_200BindingModule instance, Context context, ProfileApi api,
      TimerManagerVer2 timerManager, ProfileModelV2 profileModelV2, Intent intent) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing presenter fails here instead of later inside the activity.
    return Preconditions.checkNotNullFromProvides(instance.provideConfirmEmailPresenter(context, api, timerManager, profileModelV2, intent));
  }
}
