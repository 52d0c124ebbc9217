/*
 * Supplies a BundleService for the popup screen by passing the PopUpActivity from contextProvider
 * to PopupBindingModule.Companion.provideBundleService. get() resolves the activity and delegates
 * to the static method on every call, so nothing is cached here.
 */
package ru.talvorix.fixprice.application.popup.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.popup.ui.PopUpActivity;
import ru.talvorix.fixprice.common.BundleService;

public final class PopupBindingModule_Companion_ProvideBundleServiceFactory implements Factory<BundleService> {
  private final Provider<PopUpActivity> contextProvider;

  public PopupBindingModule_Companion_ProvideBundleServiceFactory(
      Provider<PopUpActivity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BundleService get() {
    return provideBundleService(contextProvider.get());
  }

  public static PopupBindingModule_Companion_ProvideBundleServiceFactory create(
      Provider<PopUpActivity> contextProvider) {
    return new PopupBindingModule_Companion_ProvideBundleServiceFactory(contextProvider);
  }

  public static BundleService provideBundleService(PopUpActivity context) {
    // A null from the module method becomes a NullPointerException here instead of being injected
    // into a dependent.
    return Preconditions.checkNotNullFromProvides(PopupBindingModule.Companion.provideBundleService(context));
  }
}
