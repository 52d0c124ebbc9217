/*
 * Adapts CompleteProfile130BindingModule.provideCompleteProfile130Presenter into a Dagger Factory.
 * On each get it resolves all five providers (context, profile API, profile model, timer manager
 * and Intent) and passes them in that order to the module method. The result is then checked for
 * null. Because every dependency is pulled on every get, any scoping or reuse of the presenter
 * depends on the providers and on how this factory is wrapped, not on this class.
 */
package ru.talvorix.fixprice.application.profile.complete_profile.type_130.di;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.complete_profile.type_130.mvp.CompleteProfile130Presenter;
import ru.talvorix.fixprice.common.mvp.ProfileModelV2;
import ru.talvorix.fixprice.rest.ProfileApi;
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompleteProfile130BindingModule_ProvideCompleteProfile130PresenterFactory implements Factory<CompleteProfile130Presenter> {
  private final CompleteProfile130BindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ProfileApi> apiProvider;

  private final Provider<ProfileModelV2> profileModelProvider;

  private final Provider<TimerManagerVer2> timerManagerVer2Provider;

  // Supplies the Intent argument; it may be bound to a factory such as the module's provideBundle,
  // which reads it from the activity.
  private final Provider<Intent> intentProvider;

  public CompleteProfile130BindingModule_ProvideCompleteProfile130PresenterFactory(
      CompleteProfile130BindingModule module, Provider<Context> contextProvider,
      Provider<ProfileApi> apiProvider, Provider<ProfileModelV2> profileModelProvider,
      Provider<TimerManagerVer2> timerManagerVer2Provider, Provider<Intent> intentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.profileModelProvider = profileModelProvider;
    this.timerManagerVer2Provider = timerManagerVer2Provider;
    this.intentProvider = intentProvider;
  }

  @Override
  public CompleteProfile130Presenter get() {
    // The providers are called left to right. An exception from one of them, for example the
    // Intent provider, happens only after the earlier ones have been resolved.
    return provideCompleteProfile130Presenter(module, contextProvider.get(), apiProvider.get(), profileModelProvider.get(), timerManagerVer2Provider.get(), intentProvider.get());
  }

  public static CompleteProfile130BindingModule_ProvideCompleteProfile130PresenterFactory create(
      CompleteProfile130BindingModule module, Provider<Context> contextProvider,
      Provider<ProfileApi> apiProvider, Provider<ProfileModelV2> profileModelProvider,
      Provider<TimerManagerVer2> timerManagerVer2Provider, Provider<Intent> intentProvider) {
    return new CompleteProfile130BindingModule_ProvideCompleteProfile130PresenterFactory(module, contextProvider, apiProvider, profileModelProvider, timerManagerVer2Provider, intentProvider);
  }

  public static CompleteProfile130Presenter provideCompleteProfile130Presenter(
      CompleteProfile130BindingModule instance, Context context, ProfileApi api,
      ProfileModelV2 profileModel, TimerManagerVer2 timerManagerVer2, Intent intent) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideCompleteProfile130Presenter(context, api, profileModel, timerManagerVer2, intent));
  }
}
