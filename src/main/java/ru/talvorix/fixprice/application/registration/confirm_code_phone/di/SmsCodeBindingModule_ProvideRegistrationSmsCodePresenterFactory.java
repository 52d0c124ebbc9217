/*
 * Builds the RegistrationSmsCodePresenter from an Android Context, the RegistrationApi, a
 * TimerManagerVer2 and an Intent, and leaves the construction itself to SmsCodeBindingModule. Each
 * get() pulls one value from every Provider and passes them, together with the module, to the
 * static provideRegistrationSmsCodePresenter. That method calls the module and rejects a null
 * result.
 */
package ru.talvorix.fixprice.application.registration.confirm_code_phone.di;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.registration.confirm_code_phone.mvp.RegistrationSmsCodePresenter;
import ru.talvorix.fixprice.rest.RegistrationApi;
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2;

public final class SmsCodeBindingModule_ProvideRegistrationSmsCodePresenterFactory implements Factory<RegistrationSmsCodePresenter> {
  private final SmsCodeBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<RegistrationApi> apiProvider;

  private final Provider<TimerManagerVer2> timerManagerProvider;

  private final Provider<Intent> intentProvider;

  public SmsCodeBindingModule_ProvideRegistrationSmsCodePresenterFactory(SmsCodeBindingModule module,
      Provider<Context> contextProvider, Provider<RegistrationApi> apiProvider,
      Provider<TimerManagerVer2> timerManagerProvider, Provider<Intent> intentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.timerManagerProvider = timerManagerProvider;
    this.intentProvider = intentProvider;
  }

  @Override
  public RegistrationSmsCodePresenter get() {
    // Providers are queried in the order context, api, timer manager, intent, each once per call.
    // Any scoping or caching comes from the Providers passed in, not from this class.
    return provideRegistrationSmsCodePresenter(module, contextProvider.get(), apiProvider.get(), timerManagerProvider.get(), intentProvider.get());
  }

  public static SmsCodeBindingModule_ProvideRegistrationSmsCodePresenterFactory create(SmsCodeBindingModule module,
      Provider<Context> contextProvider, Provider<RegistrationApi> apiProvider,
      Provider<TimerManagerVer2> timerManagerProvider, Provider<Intent> intentProvider) {
    return new SmsCodeBindingModule_ProvideRegistrationSmsCodePresenterFactory(module, contextProvider, apiProvider, timerManagerProvider, intentProvider);
  }

  public static RegistrationSmsCodePresenter provideRegistrationSmsCodePresenter(
      SmsCodeBindingModule instance, Context context, RegistrationApi api,
      TimerManagerVer2 timerManager, Intent intent) {
    // checkNotNullFromProvides throws a NullPointerException if the module's provides method
    // returns null, so a missing presenter fails here instead of at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationSmsCodePresenter(context, api, timerManager, intent));
  }
}
