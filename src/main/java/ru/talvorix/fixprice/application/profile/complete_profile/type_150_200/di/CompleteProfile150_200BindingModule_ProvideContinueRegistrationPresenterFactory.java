/*
 * Builds the CompleteProfile150_200Presenter for Dagger from five dependencies: a Context, the
 * ProfileApi, ProfileModelV2, TimerManagerVer2 and an Intent. The factory holds one Provider per
 * dependency plus the module. get resolves all five and hands them to the static
 * provideContinueRegistrationPresenter, which calls the module's method and rejects a null result.
 */
package ru.talvorix.fixprice.application.profile.complete_profile.type_150_200.di;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.complete_profile.type_150_200.mvp.CompleteProfile150_200Presenter;
import ru.talvorix.fixprice.common.mvp.ProfileModelV2;
import ru.talvorix.fixprice.rest.ProfileApi;
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2;

public final class CompleteProfile150_200BindingModule_ProvideContinueRegistrationPresenterFactory
    implements Factory<CompleteProfile150_200Presenter> {
  private final CompleteProfile150_200BindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ProfileApi> apiProvider;

  private final Provider<ProfileModelV2> profileModelProvider;

  private final Provider<TimerManagerVer2> timerManagerVer2Provider;

  private final Provider<Intent> intentProvider;

  public CompleteProfile150_200BindingModule_ProvideContinueRegistrationPresenterFactory(
      CompleteProfile150_200BindingModule module,
      Provider<Context> contextProvider,
      Provider<ProfileApi> apiProvider,
      Provider<ProfileModelV2> profileModelProvider,
      Provider<TimerManagerVer2> timerManagerVer2Provider,
      Provider<Intent> intentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.profileModelProvider = profileModelProvider;
    this.timerManagerVer2Provider = timerManagerVer2Provider;
    this.intentProvider = intentProvider;
  }

  @Override
  public CompleteProfile150_200Presenter get() {
    // Each provider is resolved again on every call, left to right. Whether a new presenter
    // results depends on how the module and the providers are scoped, not on this factory.
    return provideContinueRegistrationPresenter(
        module,
        contextProvider.get(),
        apiProvider.get(),
        profileModelProvider.get(),
        timerManagerVer2Provider.get(),
        intentProvider.get());
  }

  public static CompleteProfile150_200BindingModule_ProvideContinueRegistrationPresenterFactory
      create(
          CompleteProfile150_200BindingModule module,
          Provider<Context> contextProvider,
          Provider<ProfileApi> apiProvider,
          Provider<ProfileModelV2> profileModelProvider,
          Provider<TimerManagerVer2> timerManagerVer2Provider,
          Provider<Intent> intentProvider) {
    return new CompleteProfile150_200BindingModule_ProvideContinueRegistrationPresenterFactory(
        module,
        contextProvider,
        apiProvider,
        profileModelProvider,
        timerManagerVer2Provider,
        intentProvider);
  }

  /**
   * The argument order mirrors the module method, with the profile model before the timer manager.
   * This is the reverse of the bonus confirm-phone presenter factory, so keep each in step with
   * its own module when editing.
   */
  public static CompleteProfile150_200Presenter provideContinueRegistrationPresenter(
      CompleteProfile150_200BindingModule instance,
      Context context,
      ProfileApi api,
      ProfileModelV2 profileModel,
      TimerManagerVer2 timerManagerVer2,
      Intent intent) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so that method must never yield null. Otherwise the same instance is returned unchanged.
    return Preconditions.checkNotNullFromProvides(
        instance.provideContinueRegistrationPresenter(
            context, api, profileModel, timerManagerVer2, intent));
  }
}
