/*
 * Supplies PromocodePopupPresenter instances by pulling a Context and a PopupModule from their
 * providers and passing them to the module's providePromocodePopupPresenter. It follows the same
 * shape as the promo-code presenter factory in this package and differs only in the second
 * dependency.
 */
package ru.talvorix.fixprice.application.profile.promotional_u441ode.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.promotional_u441ode.mvp.PromocodePopupPresenter;
import ru.talvorix.fixprice.common.mvp.PopupModule;

@SuppressWarnings({
    "rawtypes",
    "unchecked"
})
public final class PromoCodeBindingModule_ProvidePromocodePopupPresenterFactory implements Factory<PromocodePopupPresenter> {
  private final PromoCodeBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PopupModule> popupModuleProvider;

  public PromoCodeBindingModule_ProvidePromocodePopupPresenterFactory(PromoCodeBindingModule module,
      Provider<Context> contextProvider, Provider<PopupModule> popupModuleProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.popupModuleProvider = popupModuleProvider;
  }

  // Both providers are queried on every call, context first and then popup module, matching the
  // parameter order of the module method.
  @Override
  public PromocodePopupPresenter get() {
    return providePromocodePopupPresenter(module, contextProvider.get(), popupModuleProvider.get());
  }

  // Equivalent to calling the public constructor with the same three arguments; it only wraps
  // construction.
  public static PromoCodeBindingModule_ProvidePromocodePopupPresenterFactory create(
      PromoCodeBindingModule module, Provider<Context> contextProvider,
      Provider<PopupModule> popupModuleProvider) {
    return new PromoCodeBindingModule_ProvidePromocodePopupPresenterFactory(module, contextProvider, popupModuleProvider);
  }

  public static PromocodePopupPresenter providePromocodePopupPresenter(
      PromoCodeBindingModule instance, Context context, PopupModule popupModule) {
    // A null return from the module method is turned into a NullPointerException here rather than
    // being returned.
    return Preconditions.checkNotNullFromProvides(instance.providePromocodePopupPresenter(context, popupModule));
  }
}
