/*
 * Builds a RegistrationConfirmPhonePresenter from a Context, a TimerManagerVer2, a RegistrationApi
 * and a MenuApi. They are resolved from their providers in that order and passed to
 * RegistrationConfirmPhoneBindingModule.provideRegistrationConfirmPhonePresenter. It follows the
 * same shape as the bonus request-code presenter factory in this package, but takes
 * RegistrationApi instead of ProfileApi and has no ProfileModelV2. get() resolves the providers,
 * and the static helper does the module call and null check.
 */
package ru.talvorix.fixprice.application.registration.request_code_phone.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.registration.request_code_phone.mvp.RegistrationConfirmPhonePresenter;
import ru.talvorix.fixprice.rest.MenuApi;
import ru.talvorix.fixprice.rest.RegistrationApi;
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2;

public final class RegistrationConfirmPhoneBindingModule_ProvideRegistrationConfirmPhonePresenterFactory implements Factory<RegistrationConfirmPhonePresenter> {
  private final RegistrationConfirmPhoneBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TimerManagerVer2> timerManagerProvider;

  /**
   * Supplies a RegistrationApi, not the ProfileApi that the bonus factory keeps under the same
   * field name.
   */
  private final Provider<RegistrationApi> apiProvider;

  private final Provider<MenuApi> menuApiProvider;

  public RegistrationConfirmPhoneBindingModule_ProvideRegistrationConfirmPhonePresenterFactory(
      RegistrationConfirmPhoneBindingModule module, Provider<Context> contextProvider,
      Provider<TimerManagerVer2> timerManagerProvider, Provider<RegistrationApi> apiProvider,
      Provider<MenuApi> menuApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.timerManagerProvider = timerManagerProvider;
    this.apiProvider = apiProvider;
    this.menuApiProvider = menuApiProvider;
  }

  @Override
  public RegistrationConfirmPhonePresenter get() {
    // Each call resolves all four providers anew; this class holds no instance between calls.
    return provideRegistrationConfirmPhonePresenter(module, contextProvider.get(), timerManagerProvider.get(), apiProvider.get(), menuApiProvider.get());
  }

  public static RegistrationConfirmPhoneBindingModule_ProvideRegistrationConfirmPhonePresenterFactory create(
      RegistrationConfirmPhoneBindingModule module, Provider<Context> contextProvider,
      Provider<TimerManagerVer2> timerManagerProvider, Provider<RegistrationApi> apiProvider,
      Provider<MenuApi> menuApiProvider) {
    return new RegistrationConfirmPhoneBindingModule_ProvideRegistrationConfirmPhonePresenterFactory(module, contextProvider, timerManagerProvider, apiProvider, menuApiProvider);
  }

  public static RegistrationConfirmPhonePresenter provideRegistrationConfirmPhonePresenter(
      RegistrationConfirmPhoneBindingModule instance, Context context,
      TimerManagerVer2 timerManager, RegistrationApi api, MenuApi menuApi) {
    // A null presenter from the module raises NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationConfirmPhonePresenter(context, timerManager, api, menuApi));
  }
}
