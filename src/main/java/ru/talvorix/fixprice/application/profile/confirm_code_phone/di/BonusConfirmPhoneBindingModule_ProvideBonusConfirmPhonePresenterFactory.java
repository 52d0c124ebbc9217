/*
 * Builds the BonusConfirmPhonePresenter for Dagger from a Context, the ProfileApi,
 * TimerManagerVer2, ProfileModelV2 and an Intent, each held as a Provider alongside the module.
 * get resolves all five on each call and passes them to the static
 * provideBonusConfirmPhonePresenter. That method forwards to the module method and refuses a null
 * result. Nothing is cached between calls.
 */
package ru.talvorix.fixprice.application.profile.confirm_code_phone.di;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.confirm_code_phone.mvp.BonusConfirmPhonePresenter;
import ru.talvorix.fixprice.common.mvp.ProfileModelV2;
import ru.talvorix.fixprice.rest.ProfileApi;
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2;

public final class BonusConfirmPhoneBindingModule_ProvideBonusConfirmPhonePresenterFactory
    implements Factory<BonusConfirmPhonePresenter> {
  private final BonusConfirmPhoneBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ProfileApi> apiProvider;

  private final Provider<TimerManagerVer2> timerManagerProvider;

  private final Provider<ProfileModelV2> profileModelProvider;

  private final Provider<Intent> intentProvider;

  public BonusConfirmPhoneBindingModule_ProvideBonusConfirmPhonePresenterFactory(
      BonusConfirmPhoneBindingModule module,
      Provider<Context> contextProvider,
      Provider<ProfileApi> apiProvider,
      Provider<TimerManagerVer2> timerManagerProvider,
      Provider<ProfileModelV2> profileModelProvider,
      Provider<Intent> intentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.timerManagerProvider = timerManagerProvider;
    this.profileModelProvider = profileModelProvider;
    this.intentProvider = intentProvider;
  }

  @Override
  public BonusConfirmPhonePresenter get() {
    // Providers are called in the constructor's order, with the timer manager before the profile
    // model, matching the module method's parameters.
    return provideBonusConfirmPhonePresenter(
        module,
        contextProvider.get(),
        apiProvider.get(),
        timerManagerProvider.get(),
        profileModelProvider.get(),
        intentProvider.get());
  }

  /**
   * create only wraps the constructor call, so both produce an equivalent factory.
   */
  public static BonusConfirmPhoneBindingModule_ProvideBonusConfirmPhonePresenterFactory create(
      BonusConfirmPhoneBindingModule module,
      Provider<Context> contextProvider,
      Provider<ProfileApi> apiProvider,
      Provider<TimerManagerVer2> timerManagerProvider,
      Provider<ProfileModelV2> profileModelProvider,
      Provider<Intent> intentProvider) {
    return new BonusConfirmPhoneBindingModule_ProvideBonusConfirmPhonePresenterFactory(
        module,
        contextProvider,
        apiProvider,
        timerManagerProvider,
        profileModelProvider,
        intentProvider);
  }

  /**
   * Being static, this method lets callers that hold concrete values build the presenter without
   * providers; the null check still applies.
   */
  public static BonusConfirmPhonePresenter provideBonusConfirmPhonePresenter(
      BonusConfirmPhoneBindingModule instance,
      Context context,
      ProfileApi api,
      TimerManagerVer2 timerManager,
      ProfileModelV2 profileModel,
      Intent intent) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(
        instance.provideBonusConfirmPhonePresenter(
            context, api, timerManager, profileModel, intent));
  }
}
