/*
 * Builds the SmsRecoveryPresenter from five dependencies held as providers: context, registration
 * API, timer manager, config model and menu API. Nothing is resolved until get(), which fetches
 * each one in that order and hands them to SmsRecoveryModule.provideSmsRecoveryPresenter. Unlike
 * the code-entry presenter factory, it takes no Bundle but does take MenuApi.
 */
package ru.talvorix.fixprice.application.registration.sms_phone_recovery.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.registration.sms_phone_recovery.mvp.SmsRecoveryPresenter;
import ru.talvorix.fixprice.common.mvp.ConfigModel;
import ru.talvorix.fixprice.rest.MenuApi;
import ru.talvorix.fixprice.rest.RegistrationApi;
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2;

/**
 * Этот файл является сгенерированным. Не редактировать.
 */
public final class SmsRecoveryModule_ProvideSmsRecoveryPresenterFactory implements Factory<SmsRecoveryPresenter> {
  private final SmsRecoveryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<RegistrationApi> apiProvider;

  private final Provider<TimerManagerVer2> timerManagerProvider;

  private final Provider<ConfigModel> configModelProvider;

  /**
   * Of the two presenter factories in this package, only this one depends on MenuApi. Adding or
   * removing it changes the constructor and the create() signature together.
   */
  private final Provider<MenuApi> menuApiProvider;

  public SmsRecoveryModule_ProvideSmsRecoveryPresenterFactory(SmsRecoveryModule module,
      Provider<Context> contextProvider, Provider<RegistrationApi> apiProvider,
      Provider<TimerManagerVer2> timerManagerProvider, Provider<ConfigModel> configModelProvider,
      Provider<MenuApi> menuApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.timerManagerProvider = timerManagerProvider;
    this.configModelProvider = configModelProvider;
    this.menuApiProvider = menuApiProvider;
  }

  @Override
  public SmsRecoveryPresenter get() {
    // The argument order follows the module method's parameters. All five providers are resolved
    // on each call before the module runs, so a failure in any one of them stops presenter
    // creation.
    return provideSmsRecoveryPresenter(module, contextProvider.get(), apiProvider.get(), timerManagerProvider.get(), configModelProvider.get(), menuApiProvider.get());
  }

  public static SmsRecoveryModule_ProvideSmsRecoveryPresenterFactory create(
      SmsRecoveryModule module, Provider<Context> contextProvider,
      Provider<RegistrationApi> apiProvider, Provider<TimerManagerVer2> timerManagerProvider,
      Provider<ConfigModel> configModelProvider, Provider<MenuApi> menuApiProvider) {
    return new SmsRecoveryModule_ProvideSmsRecoveryPresenterFactory(module, contextProvider, apiProvider, timerManagerProvider, configModelProvider, menuApiProvider);
  }

  public static SmsRecoveryPresenter provideSmsRecoveryPresenter(SmsRecoveryModule instance,
      Context context, RegistrationApi api, TimerManagerVer2 timerManager, ConfigModel configModel,
      MenuApi menuApi) {
    // A null from the module raises NullPointerException here, so the activity is never given a
    // null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideSmsRecoveryPresenter(context, api, timerManager, configModel, menuApi));
  }
}
