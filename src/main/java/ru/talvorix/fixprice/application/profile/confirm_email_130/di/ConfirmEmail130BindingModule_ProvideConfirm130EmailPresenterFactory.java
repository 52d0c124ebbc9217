/*
 * Builds a ConfirmEmail130Presenter for Dagger. Each get() takes six dependencies from their
 * providers: a Context, ProfileApi, RegistrationApi, TimerManagerVer2, ProfileModelV2 and an
 * Intent. It passes them, with the module, to
 * ConfirmEmail130BindingModule.provideConfirm130EmailPresenter. The static create and provide
 * methods let a component build the factory or call the module directly without going through
 * get().
 */
package ru.talvorix.fixprice.application.profile.confirm_email_130.di;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.confirm_email_130.mvp.ConfirmEmail130Presenter;
import ru.talvorix.fixprice.common.mvp.ProfileModelV2;
import ru.talvorix.fixprice.rest.ProfileApi;
import ru.talvorix.fixprice.rest.RegistrationApi;
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2;

public final class ConfirmEmail130BindingModule_ProvideConfirm130EmailPresenterFactory implements Factory<ConfirmEmail130Presenter> {
  private final ConfirmEmail130BindingModule module;

  /**
   * Each dependency is kept as a Provider, so nothing is resolved when the factory is built, only
   * when get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ProfileApi> apiProvider;

  private final Provider<RegistrationApi> registrationApiProvider;

  private final Provider<TimerManagerVer2> timerManagerProvider;

  private final Provider<ProfileModelV2> profileModelV2Provider;

  /**
   * This Intent is of the same type that the module's provideBundle binding yields for the
   * ConfirmEmail130 activity.
   */
  private final Provider<Intent> intentProvider;

  public ConfirmEmail130BindingModule_ProvideConfirm130EmailPresenterFactory(
      ConfirmEmail130BindingModule module, Provider<Context> contextProvider,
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
  public ConfirmEmail130Presenter get() {
    // Every provider's get() is called in argument order on each request. Any unscoped dependency
    // is therefore created again each time a presenter is requested.
    return provideConfirm130EmailPresenter(module, contextProvider.get(), apiProvider.get(), registrationApiProvider.get(), timerManagerProvider.get(), profileModelV2Provider.get(), intentProvider.get());
  }

  public static ConfirmEmail130BindingModule_ProvideConfirm130EmailPresenterFactory create(
      ConfirmEmail130BindingModule module, Provider<Context> contextProvider,
      Provider<ProfileApi> apiProvider, Provider<RegistrationApi> registrationApiProvider,
      Provider<TimerManagerVer2> timerManagerProvider,
      Provider<ProfileModelV2> profileModelV2Provider, Provider<Intent> intentProvider) {
    return new ConfirmEmail130BindingModule_ProvideConfirm130EmailPresenterFactory(module, contextProvider, apiProvider, registrationApiProvider, timerManagerProvider, profileModelV2Provider, intentProvider);
  }

  public static ConfirmEmail130Presenter provideConfirm130EmailPresenter(
      ConfirmEmail130BindingModule instance, Context context, ProfileApi api,
      RegistrationApi registrationApi, TimerManagerVer2 timerManager,
      ProfileModelV2 profileModelV2, Intent intent) {
    // checkNotNullFromProvides throws if the module method returns null, so a caller never
    // receives a null presenter from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideConfirm130EmailPresenter(context, api, registrationApi, timerManager, profileModelV2, intent));
  }
}
