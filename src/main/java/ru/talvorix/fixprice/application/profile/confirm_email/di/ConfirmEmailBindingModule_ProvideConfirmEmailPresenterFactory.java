/*
 * Builds a ConfirmEmailPresenter from six dependencies: a Context, the profile and registration
 * APIs, a TimerManagerVer2, a ProfileModelV2 and an Intent. get resolves each Provider and hands
 * the values to the static provideConfirmEmailPresenter. That method calls the module's provider
 * method and rejects a null result. create and the constructor only store the module and
 * Providers; nothing is resolved until get is called.
 */
package ru.talvorix.fixprice.application.profile.confirm_email.di;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.confirm_email.mvp.ConfirmEmailPresenter;
import ru.talvorix.fixprice.common.mvp.ProfileModelV2;
import ru.talvorix.fixprice.rest.ProfileApi;
import ru.talvorix.fixprice.rest.RegistrationApi;
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2;

public final class ConfirmEmailBindingModule_ProvideConfirmEmailPresenterFactory implements Factory<ConfirmEmailPresenter> {
  private final ConfirmEmailBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ProfileApi> apiProvider;

  private final Provider<RegistrationApi> registrationApiProvider;

  private final Provider<TimerManagerVer2> timerManagerProvider;

  private final Provider<ProfileModelV2> profileModelV2Provider;

  /**
   * Source of the Intent handed to the presenter; ConfirmEmailBindingModule_ProvideBundleFactory
   * is a Factory of Intent in this package that can fill it.
   */
  private final Provider<Intent> intentProvider;

  public ConfirmEmailBindingModule_ProvideConfirmEmailPresenterFactory(
      ConfirmEmailBindingModule module, Provider<Context> contextProvider,
      Provider<ProfileApi> apiProvider, Provider<RegistrationApi> registrationApiProvider,
      Provider<TimerManagerVer2> timerManagerProvider,
      Provider<ProfileModelV2> profileModelV2Provider, Provider<Intent> intentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.registrationApiProvider = registrationApiProvider;
    this.timerManagerProvider = timerManagerProvider;
    this.profileModelV2Provider = profileModelV2Provider;
    this.intentProvider = intentProvider;
  }

  @Override
  public ConfirmEmailPresenter get() {
    // Every get call resolves all six Providers again, in argument order, and the factory caches
    // no presenter itself.
    return provideConfirmEmailPresenter(module, contextProvider.get(), apiProvider.get(), registrationApiProvider.get(), timerManagerProvider.get(), profileModelV2Provider.get(),  intentProvider.get());
  }

  public static ConfirmEmailBindingModule_ProvideConfirmEmailPresenterFactory create(
      ConfirmEmailBindingModule module, Provider<Context> contextProvider,
      Provider<ProfileApi> apiProvider, Provider<RegistrationApi> registrationApiProvider,
      Provider<TimerManagerVer2> timerManagerProvider,
      Provider<ProfileModelV2> profileModelV2Provider, Provider<Intent> intentProvider) {
    return new ConfirmEmailBindingModule_ProvideConfirmEmailPresenterFactory(module, contextProvider, apiProvider, registrationApiProvider, timerManagerProvider, profileModelV2Provider, intentProvider);
  }

  public static ConfirmEmailPresenter provideConfirmEmailPresenter(ConfirmEmailBindingModule instance,
      Context context, ProfileApi api, RegistrationApi registrationApi,
      TimerManagerVer2 timerManager, ProfileModelV2 profileModelV2, Intent intent) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // presenter fails here instead of reaching injected code.
    return Preconditions.checkNotNullFromProvides(instance.provideConfirmEmailPresenter(context, api, registrationApi, timerManager, profileModelV2, intent));
  }
}
