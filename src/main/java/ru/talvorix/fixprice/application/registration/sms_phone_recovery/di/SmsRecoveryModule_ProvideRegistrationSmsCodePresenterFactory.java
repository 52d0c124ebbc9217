/*
 * Builds the RecoverySmsCodePresenter from five dependencies held as providers. Nothing is
 * resolved until get(), which fetches the context, API, timer manager, bundle and config model in
 * that order and hands them to SmsRecoveryModule.provideRegistrationSmsCodePresenter. A null
 * result from the module is rejected rather than handed on.
 */
package ru.talvorix.fixprice.application.registration.sms_phone_recovery.di;

import android.content.Context;
import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.registration.sms_phone_recovery.mvp.RecoverySmsCodePresenter;
import ru.talvorix.fixprice.common.mvp.ConfigModel;
import ru.talvorix.fixprice.rest.RegistrationApi;
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2;

/**
 * Этот файл является сгенерированным. Не редактировать.
 */
public final class SmsRecoveryModule_ProvideRegistrationSmsCodePresenterFactory implements Factory<RecoverySmsCodePresenter> {
  private final SmsRecoveryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<RegistrationApi> apiProvider;

  private final Provider<TimerManagerVer2> timerManagerProvider;

  /**
   * Resolved on every get(), so the presenter receives whatever Bundle the graph yields at that
   * moment, not one captured when the factory was made.
   */
  private final Provider<Bundle> bundleProvider;

  private final Provider<ConfigModel> configModelProvider;

  public SmsRecoveryModule_ProvideRegistrationSmsCodePresenterFactory(SmsRecoveryModule module,
      Provider<Context> contextProvider, Provider<RegistrationApi> apiProvider,
      Provider<TimerManagerVer2> timerManagerProvider, Provider<Bundle> bundleProvider,
      Provider<ConfigModel> configModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.timerManagerProvider = timerManagerProvider;
    this.bundleProvider = bundleProvider;
    this.configModelProvider = configModelProvider;
  }

  @Override
  public RecoverySmsCodePresenter get() {
    // Every call resolves each provider again and calls the module again. Any sharing of instances
    // comes from how the providers and this binding are scoped, not from this class.
    return provideRegistrationSmsCodePresenter(module, contextProvider.get(), apiProvider.get(), timerManagerProvider.get(), bundleProvider.get(), configModelProvider.get());
  }

  public static SmsRecoveryModule_ProvideRegistrationSmsCodePresenterFactory create(
      SmsRecoveryModule module, Provider<Context> contextProvider,
      Provider<RegistrationApi> apiProvider, Provider<TimerManagerVer2> timerManagerProvider,
      Provider<Bundle> bundleProvider, Provider<ConfigModel> configModelProvider) {
    return new SmsRecoveryModule_ProvideRegistrationSmsCodePresenterFactory(module, contextProvider, apiProvider, timerManagerProvider, bundleProvider, configModelProvider);
  }

  public static RecoverySmsCodePresenter provideRegistrationSmsCodePresenter(SmsRecoveryModule instance,
      Context context, RegistrationApi api, TimerManagerVer2 timerManager, Bundle bundle,
      ConfigModel configModel) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null. The
    // failure therefore shows up here at creation, not later in the activity.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationSmsCodePresenter(context, api, timerManager, bundle, configModel));
  }
}
