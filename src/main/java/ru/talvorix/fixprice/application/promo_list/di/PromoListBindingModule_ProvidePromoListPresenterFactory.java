/*
 * Supplies the promo list's PromoListPresenter to Dagger, built by the PromoListBindingModule
 * instance from a Context and a PromoListProductsModel. get() resolves both providers, Context
 * first, and passes them with the module to the static providePromoListPresenter. Callers that
 * already hold the values can call that static method directly.
 */
package ru.talvorix.fixprice.application.promo_list.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.promo_list.mvp.PromoListPresenter;
import ru.talvorix.fixprice.common.mvp.PromoListProductsModel;

public final class PromoListBindingModule_ProvidePromoListPresenterFactory implements Factory<PromoListPresenter> {
  /**
   * Kept because providePromoListPresenter is an instance method of the module, not a static one.
   */
  private final PromoListBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PromoListProductsModel> promoListProductsModelProvider;

  public PromoListBindingModule_ProvidePromoListPresenterFactory(PromoListBindingModule module,
      Provider<Context> contextProvider,
      Provider<PromoListProductsModel> promoListProductsModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.promoListProductsModelProvider = promoListProductsModelProvider;
  }

  @Override
  public PromoListPresenter get() {
    return providePromoListPresenter(module, contextProvider.get(), promoListProductsModelProvider.get());
  }

  public static PromoListBindingModule_ProvidePromoListPresenterFactory create(
      PromoListBindingModule module, Provider<Context> contextProvider,
      Provider<PromoListProductsModel> promoListProductsModelProvider) {
    return new PromoListBindingModule_ProvidePromoListPresenterFactory(module, contextProvider, promoListProductsModelProvider);
  }

  public static PromoListPresenter providePromoListPresenter(PromoListBindingModule instance,
      Context context, PromoListProductsModel promoListProductsModel) {
    // checkNotNullFromProvides turns a null presenter from the module into a NullPointerException.
    // Each call returns whatever the module builds, with no caching in this class.
    return Preconditions.checkNotNullFromProvides(instance.providePromoListPresenter(context, promoListProductsModel));
  }
}
