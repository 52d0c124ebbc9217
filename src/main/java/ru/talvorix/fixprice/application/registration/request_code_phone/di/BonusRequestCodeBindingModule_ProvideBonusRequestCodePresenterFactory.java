/*
 * Creates a BonusRequestCodePresenter from five dependencies: a Context, a TimerManagerVer2, a
 * ProfileApi, a ProfileModelV2 and a MenuApi. Each is resolved from its provider and passed to
 * BonusRequestCodeBindingModule.provideBonusRequestCodePresenter. get() does the resolving, and
 * the static helper calls the module and rejects a null result. Although the class sits in a
 * registration package, it reads through ProfileApi rather than RegistrationApi.
 */
package ru.talvorix.fixprice.application.registration.request_code_phone.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.registration.request_code_phone.mvp.BonusRequestCodePresenter;
import ru.talvorix.fixprice.common.mvp.ProfileModelV2;
import ru.talvorix.fixprice.rest.MenuApi;
import ru.talvorix.fixprice.rest.ProfileApi;
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2;

public final class BonusRequestCodeBindingModule_ProvideBonusRequestCodePresenterFactory implements Factory<BonusRequestCodePresenter> {
  private final BonusRequestCodeBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TimerManagerVer2> timerManagerProvider;

  /**
   * The field named apiProvider supplies a ProfileApi here, whereas the RegistrationConfirmPhone
   * presenter factory uses the same name for a RegistrationApi.
   */
  private final Provider<ProfileApi> apiProvider;

  private final Provider<ProfileModelV2> profileModelProvider;

  private final Provider<MenuApi> menuApiProvider;

  public BonusRequestCodeBindingModule_ProvideBonusRequestCodePresenterFactory(
      BonusRequestCodeBindingModule module, Provider<Context> contextProvider,
      Provider<TimerManagerVer2> timerManagerProvider, Provider<ProfileApi> apiProvider,
      Provider<ProfileModelV2> profileModelProvider, Provider<MenuApi> menuApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.timerManagerProvider = timerManagerProvider;
    this.apiProvider = apiProvider;
    this.profileModelProvider = profileModelProvider;
    this.menuApiProvider = menuApiProvider;
  }

  @Override
  public BonusRequestCodePresenter get() {
    // Providers are resolved left to right in the module method's parameter order, so an exception
    // from any of them aborts before the module is called.
    return provideBonusRequestCodePresenter(module, contextProvider.get(), timerManagerProvider.get(), apiProvider.get(), profileModelProvider.get(), menuApiProvider.get());
  }

  public static BonusRequestCodeBindingModule_ProvideBonusRequestCodePresenterFactory create(
      BonusRequestCodeBindingModule module, Provider<Context> contextProvider,
      Provider<TimerManagerVer2> timerManagerProvider, Provider<ProfileApi> apiProvider,
      Provider<ProfileModelV2> profileModelProvider, Provider<MenuApi> menuApiProvider) {
    return new BonusRequestCodeBindingModule_ProvideBonusRequestCodePresenterFactory(module, contextProvider, timerManagerProvider, apiProvider, profileModelProvider, menuApiProvider);
  }

  public static BonusRequestCodePresenter provideBonusRequestCodePresenter(
      BonusRequestCodeBindingModule instance, Context context, TimerManagerVer2 timerManager,
      ProfileApi api, ProfileModelV2 profileModel, MenuApi menuApi) {
    // Throws NullPointerException if the module returns null, so callers of get() never receive a
    // null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideBonusRequestCodePresenter(context, timerManager, api, profileModel, menuApi));
  }
}
