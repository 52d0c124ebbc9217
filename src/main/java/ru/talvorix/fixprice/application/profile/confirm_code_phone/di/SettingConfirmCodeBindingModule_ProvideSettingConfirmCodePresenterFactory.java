/*
 * Builds the SettingConfirmCodePresenter for Dagger from a Context, the ProfileApi,
 * TimerManagerVer2 and an Intent. Unlike the bonus confirm-phone presenter, it takes no
 * ProfileModelV2. The module and four providers are fixed at construction. get resolves each
 * provider and passes the values to the static provideSettingConfirmCodePresenter, which calls the
 * module method and rejects null.
 */
package ru.talvorix.fixprice.application.profile.confirm_code_phone.di;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.confirm_code_phone.mvp.SettingConfirmCodePresenter;
import ru.talvorix.fixprice.rest.ProfileApi;
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2;

public final class SettingConfirmCodeBindingModule_ProvideSettingConfirmCodePresenterFactory
    implements Factory<SettingConfirmCodePresenter> {
  private final SettingConfirmCodeBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ProfileApi> apiProvider;

  private final Provider<TimerManagerVer2> timerManagerProvider;

  private final Provider<Intent> intentProvider;

  public SettingConfirmCodeBindingModule_ProvideSettingConfirmCodePresenterFactory(
      SettingConfirmCodeBindingModule module,
      Provider<Context> contextProvider,
      Provider<ProfileApi> apiProvider,
      Provider<TimerManagerVer2> timerManagerProvider,
      Provider<Intent> intentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.timerManagerProvider = timerManagerProvider;
    this.intentProvider = intentProvider;
  }

  @Override
  public SettingConfirmCodePresenter get() {
    // The provider order here must match the module method's parameters: context, api, timer
    // manager, intent.
    return provideSettingConfirmCodePresenter(
        module,
        contextProvider.get(),
        apiProvider.get(),
        timerManagerProvider.get(),
        intentProvider.get());
  }

  public static SettingConfirmCodeBindingModule_ProvideSettingConfirmCodePresenterFactory create(
      SettingConfirmCodeBindingModule module,
      Provider<Context> contextProvider,
      Provider<ProfileApi> apiProvider,
      Provider<TimerManagerVer2> timerManagerProvider,
      Provider<Intent> intentProvider) {
    return new SettingConfirmCodeBindingModule_ProvideSettingConfirmCodePresenterFactory(
        module, contextProvider, apiProvider, timerManagerProvider, intentProvider);
  }

  /**
   * This static method can be called without providers, and the null check below applies to every
   * path that builds the presenter here.
   */
  public static SettingConfirmCodePresenter provideSettingConfirmCodePresenter(
      SettingConfirmCodeBindingModule instance,
      Context context,
      ProfileApi api,
      TimerManagerVer2 timerManager,
      Intent intent) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so the
    // module method must always produce a presenter.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSettingConfirmCodePresenter(context, api, timerManager, intent));
  }
}
