/*
 * Supplies a PromoListProductsModel by taking a Context and a TitleApi from their providers and
 * handing them to DataProviderModule.providePromoListProductsModel. The constructor only stores
 * references; the providers run when get() is called.
 */
package ru.talvorix.fixprice.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.common.mvp.PromoListProductsModel;
import ru.talvorix.fixprice.rest.TitleApi;

public final class DataProviderModule_ProvidePromoListProductsModelFactory implements Factory<PromoListProductsModel> {
  private final DataProviderModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TitleApi> titleApiProvider;

  public DataProviderModule_ProvidePromoListProductsModelFactory(DataProviderModule module, Provider<Context> contextProvider, Provider<TitleApi> titleApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.titleApiProvider = titleApiProvider;
  }

  @Override
  public PromoListProductsModel get() {
    // Every get() queries both providers and calls the module again, so this class alone never
    // reuses a built model.
    return providePromoListProductsModel(module, contextProvider.get(), titleApiProvider.get());
  }

  public static DataProviderModule_ProvidePromoListProductsModelFactory create(DataProviderModule module, Provider<Context> contextProvider, Provider<TitleApi> titleApiProvider) {
    return new DataProviderModule_ProvidePromoListProductsModelFactory(module, contextProvider, titleApiProvider);
  }

  public static PromoListProductsModel providePromoListProductsModel(DataProviderModule instance, Context context, TitleApi titleApi) {
    // The static form lets code that holds the module and both dependencies build the model
    // without a factory. A null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePromoListProductsModel(context, titleApi));
  }
}
