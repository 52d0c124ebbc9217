/*
 * Supplies PromocodePopupPresenter instances. Each get() resolves a Context and a PopupModule from
 * their providers and passes both to PromocodeModule.providePromocodePopupPresenter. The factory
 * holds the module and the two providers, and create only wraps them.
 */
package ru.talvorix.fixprice.application.profile.promocode.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.promocode.mvp.PromocodePopupPresenter;
import ru.talvorix.fixprice.common.mvp.PopupModule;

public final class PromocodeModule_ProvidePromocodePopupPresenterFactory implements Factory<PromocodePopupPresenter> {
  private final PromocodeModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PopupModule> popupModuleProvider;

  public PromocodeModule_ProvidePromocodePopupPresenterFactory(PromocodeModule module,
      Provider<Context> contextProvider, Provider<PopupModule> popupModuleProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.popupModuleProvider = popupModuleProvider;
  }

  @Override
  public PromocodePopupPresenter get() {
    // Both dependencies are resolved left to right on every call, so a provider that builds new
    // objects yields new ones for each presenter.
    return providePromocodePopupPresenter(module, contextProvider.get(), popupModuleProvider.get());
  }

  public static PromocodeModule_ProvidePromocodePopupPresenterFactory create(
      PromocodeModule module, Provider<Context> contextProvider,
      Provider<PopupModule> popupModuleProvider) {
    return new PromocodeModule_ProvidePromocodePopupPresenterFactory(module, contextProvider, popupModuleProvider);
  }

  public static PromocodePopupPresenter providePromocodePopupPresenter(PromocodeModule instance,
      Context context, PopupModule popupModule) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.providePromocodePopupPresenter(context, popupModule));
  }
}
