/*
 * Builds the EmailRecoveryPresenter from a Context, the RegistrationApi, a TimerManagerVer2 and a
 * ConfigModel, and leaves the construction itself to EmailRecoveryModule. get() draws one value
 * from each Provider per call and forwards them through the static
 * provideEmailPhoneRecoveryPresenter, which wraps the module call in a non-null check. Unlike the
 * SMS-code presenter, this one receives a ConfigModel and no Intent.
 */
package ru.talvorix.fixprice.application.registration.email_phone_recovery.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.registration.email_phone_recovery.mvp.EmailRecoveryPresenter;
import ru.talvorix.fixprice.common.mvp.ConfigModel;
import ru.talvorix.fixprice.rest.RegistrationApi;
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2;

public final class EmailRecoveryModule_ProvideEmailPhoneRecoveryPresenterFactory implements Factory<EmailRecoveryPresenter> {
  private final EmailRecoveryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<RegistrationApi> apiProvider;

  private final Provider<TimerManagerVer2> timerProvider;

  private final Provider<ConfigModel> configModelProvider;

  public EmailRecoveryModule_ProvideEmailPhoneRecoveryPresenterFactory(EmailRecoveryModule module,
      Provider<Context> contextProvider, Provider<RegistrationApi> apiProvider,
      Provider<TimerManagerVer2> timerProvider, Provider<ConfigModel> configModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.timerProvider = timerProvider;
    this.configModelProvider = configModelProvider;
  }

  @Override
  public EmailRecoveryPresenter get() {
    // Nothing is cached here: two get() calls lead to two module calls unless a Provider passed to
    // create is itself scoped.
    return provideEmailPhoneRecoveryPresenter(module, contextProvider.get(), apiProvider.get(), timerProvider.get(), configModelProvider.get());
  }

  public static EmailRecoveryModule_ProvideEmailPhoneRecoveryPresenterFactory create(
      EmailRecoveryModule module, Provider<Context> contextProvider,
      Provider<RegistrationApi> apiProvider, Provider<TimerManagerVer2> timerProvider,
      Provider<ConfigModel> configModelProvider) {
    return new EmailRecoveryModule_ProvideEmailPhoneRecoveryPresenterFactory(module, contextProvider, apiProvider, timerProvider, configModelProvider);
  }

  public static EmailRecoveryPresenter provideEmailPhoneRecoveryPresenter(EmailRecoveryModule instance,
      Context context, RegistrationApi api, TimerManagerVer2 timer, ConfigModel configModel) {
    // A null from the module method triggers a NullPointerException here rather than letting a
    // null presenter into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideEmailPhoneRecoveryPresenter(context, api, timer, configModel));
  }
}
