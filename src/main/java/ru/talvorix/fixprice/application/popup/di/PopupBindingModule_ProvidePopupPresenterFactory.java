/*
 * Builds a PopupPresenter from a PopupBindingModule instance plus a context, a CommonApi and a
 * BundleService. get() pulls one value from each provider, in that order, and hands them to the
 * static providePopupPresenter. That method calls the module's own method and rejects a null
 * result. No presenter is kept, so each get() makes a fresh module call.
 */
package ru.talvorix.fixprice.application.popup.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.popup.mvp.PopupPresenter;
import ru.talvorix.fixprice.common.BundleService;
import ru.talvorix.fixprice.rest.CommonApi;

public final class PopupBindingModule_ProvidePopupPresenterFactory implements Factory<PopupPresenter> {
  /**
   * Needed because the presenter method is called on a module instance, not statically.
   */
  private final PopupBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CommonApi> apiProvider;

  private final Provider<BundleService> bundleServiceProvider;

  public PopupBindingModule_ProvidePopupPresenterFactory(PopupBindingModule module,
      Provider<Context> contextProvider, Provider<CommonApi> apiProvider,
      Provider<BundleService> bundleServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.bundleServiceProvider = bundleServiceProvider;
  }

  @Override
  public PopupPresenter get() {
    return providePopupPresenter(module, contextProvider.get(), apiProvider.get(), bundleServiceProvider.get());
  }

  public static PopupBindingModule_ProvidePopupPresenterFactory create(PopupBindingModule module,
      Provider<Context> contextProvider, Provider<CommonApi> apiProvider,
      Provider<BundleService> bundleServiceProvider) {
    return new PopupBindingModule_ProvidePopupPresenterFactory(module, contextProvider, apiProvider, bundleServiceProvider);
  }

  public static PopupPresenter providePopupPresenter(PopupBindingModule instance, Context context,
      CommonApi api, BundleService bundleService) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePopupPresenter(context, api, bundleService));
  }
}
