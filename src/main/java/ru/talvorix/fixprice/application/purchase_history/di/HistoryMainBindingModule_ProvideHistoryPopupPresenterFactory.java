/*
 * Supplies the purchase-history popup's HistoryPopupPresenter to Dagger, built by the
 * HistoryMainBindingModule instance from a Context and a PopupModule. get() resolves the Context
 * first, then the PopupModule, and forwards both with the module to the static
 * provideHistoryPopupPresenter. That method delegates to the module and checks the result.
 */
package ru.talvorix.fixprice.application.purchase_history.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.purchase_history.mvp.HistoryPopupPresenter;
import ru.talvorix.fixprice.common.mvp.PopupModule;

public final class HistoryMainBindingModule_ProvideHistoryPopupPresenterFactory implements Factory<HistoryPopupPresenter> {
  private final HistoryMainBindingModule module;

  private final Provider<Context> contextProvider;

  /**
   * The PopupModule is a plain dependency passed into the module method, separate from the
   * HistoryMainBindingModule stored in module.
   */
  private final Provider<PopupModule> popupModuleProvider;

  public HistoryMainBindingModule_ProvideHistoryPopupPresenterFactory(
      HistoryMainBindingModule module, Provider<Context> contextProvider,
      Provider<PopupModule> popupModuleProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.popupModuleProvider = popupModuleProvider;
  }

  @Override
  public HistoryPopupPresenter get() {
    // Each call asks the module for a presenter again; this factory keeps no instance between
    // calls.
    return provideHistoryPopupPresenter(module, contextProvider.get(), popupModuleProvider.get());
  }

  public static HistoryMainBindingModule_ProvideHistoryPopupPresenterFactory create(
      HistoryMainBindingModule module, Provider<Context> contextProvider,
      Provider<PopupModule> popupModuleProvider) {
    return new HistoryMainBindingModule_ProvideHistoryPopupPresenterFactory(module, contextProvider, popupModuleProvider);
  }

  public static HistoryPopupPresenter provideHistoryPopupPresenter(HistoryMainBindingModule instance,
      Context context, PopupModule popupModule) {
    // A null from the module method becomes a NullPointerException here instead of a null
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryPopupPresenter(context, popupModule));
  }
}
