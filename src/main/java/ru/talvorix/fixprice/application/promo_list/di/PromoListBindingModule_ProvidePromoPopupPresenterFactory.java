/*
 * Supplies the promo list's PromoPopupPresenter to Dagger. get() resolves the Context, then the
 * PopupModule, and passes them with the stored PromoListBindingModule to the static
 * providePromoPopupPresenter. That method calls the module's instance method and throws a
 * NullPointerException if it returns null.
 */
package ru.talvorix.fixprice.application.promo_list.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.promo_list.mvp.PromoPopupPresenter;
import ru.talvorix.fixprice.common.mvp.PopupModule;

public final class PromoListBindingModule_ProvidePromoPopupPresenterFactory implements Factory<PromoPopupPresenter> {
  private final PromoListBindingModule module;

  private final Provider<Context> contextProvider;

  /**
   * This PopupModule is a dependency passed into the module method; it is separate from the module
   * held in the module field.
   */
  private final Provider<PopupModule> popupModuleProvider;

  public PromoListBindingModule_ProvidePromoPopupPresenterFactory(PromoListBindingModule module,
      Provider<Context> contextProvider, Provider<PopupModule> popupModuleProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.popupModuleProvider = popupModuleProvider;
  }

  @Override
  public PromoPopupPresenter get() {
    // Every get() calls into the module again, so any single-instance behaviour has to come from a
    // scope applied outside this factory.
    return providePromoPopupPresenter(module, contextProvider.get(), popupModuleProvider.get());
  }

  public static PromoListBindingModule_ProvidePromoPopupPresenterFactory create(
      PromoListBindingModule module, Provider<Context> contextProvider,
      Provider<PopupModule> popupModuleProvider) {
    return new PromoListBindingModule_ProvidePromoPopupPresenterFactory(module, contextProvider, popupModuleProvider);
  }

  public static PromoPopupPresenter providePromoPopupPresenter(PromoListBindingModule instance,
      Context context, PopupModule popupModule) {
    return Preconditions.checkNotNullFromProvides(instance.providePromoPopupPresenter(context, popupModule));
  }
}
