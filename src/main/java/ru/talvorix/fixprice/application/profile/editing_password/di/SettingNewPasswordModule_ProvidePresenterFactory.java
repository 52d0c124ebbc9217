/*
 * Creates a SettingNewPasswordPresenter from five dependencies: a Context, a ProfileApi, a
 * TimerManagerVer2, a ProfileModelV2 and a MenuApi. get() resolves each provider and forwards the
 * values to the module's providePresenter, which does the construction. The static create and
 * providePresenter give wiring code a way in without calling the constructor. The result is
 * checked for null, and nothing is cached, so every get() yields whatever the module returns on
 * that call.
 */
package ru.talvorix.fixprice.application.profile.editing_password.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.editing_password.mvp.SettingNewPasswordPresenter;
import ru.talvorix.fixprice.common.mvp.ProfileModelV2;
import ru.talvorix.fixprice.rest.MenuApi;
import ru.talvorix.fixprice.rest.ProfileApi;
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2;

public final class SettingNewPasswordModule_ProvidePresenterFactory implements Factory<SettingNewPasswordPresenter> {
  private final SettingNewPasswordModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ProfileApi> apiProvider;

  private final Provider<TimerManagerVer2> timerManagerProvider;

  private final Provider<ProfileModelV2> profileProvider;

  private final Provider<MenuApi> menuApiProvider;

  public SettingNewPasswordModule_ProvidePresenterFactory(
      SettingNewPasswordModule module,
      Provider<Context> contextProvider,
      Provider<ProfileApi> apiProvider,
      Provider<TimerManagerVer2> timerManagerProvider,
      Provider<ProfileModelV2> profileProvider,
      Provider<MenuApi> menuApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.timerManagerProvider = timerManagerProvider;
    this.profileProvider = profileProvider;
    this.menuApiProvider = menuApiProvider;
  }

  @Override
  public SettingNewPasswordPresenter get() {
    // Providers are resolved in declaration order: context, api, timer manager, profile, then menu
    // api. If one throws, the later ones are never called.
    return providePresenter(module, contextProvider.get(), apiProvider.get(), timerManagerProvider.get(), profileProvider.get(), menuApiProvider.get());
  }

  public static SettingNewPasswordModule_ProvidePresenterFactory create(
      SettingNewPasswordModule module,
      Provider<Context> contextProvider,
      Provider<ProfileApi> apiProvider,
      Provider<TimerManagerVer2> timerManagerProvider,
      Provider<ProfileModelV2> profileProvider,
      Provider<MenuApi> menuApiProvider) {
    return new SettingNewPasswordModule_ProvidePresenterFactory(module, contextProvider, apiProvider, timerManagerProvider, profileProvider, menuApiProvider);
  }

  public static SettingNewPasswordPresenter providePresenter(SettingNewPasswordModule instance,
      Context context, ProfileApi api, TimerManagerVer2 timerManager, ProfileModelV2 profile,
      MenuApi menuApi) {
    // checkNotNullFromProvides throws NullPointerException if the module yields null, so callers
    // of get() never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(context, api, timerManager, profile, menuApi));
  }
}
