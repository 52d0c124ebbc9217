/*
 * Supplies a RecomendedProductListModel from a Context and a TitleApi, both read from providers
 * inside get() and passed to DataProviderModule.provideRecomendedProductListModel. It has the same
 * dependencies as the promo list products factory but calls a different module method, so the two
 * models are built separately.
 */
package ru.talvorix.fixprice.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.common.mvp.RecomendedProductListModel;
import ru.talvorix.fixprice.rest.TitleApi;

public final class DataProviderModule_ProvideRecomendedProductListModelFactory implements Factory<RecomendedProductListModel> {
  private final DataProviderModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TitleApi> titleApiProvider;

  public DataProviderModule_ProvideRecomendedProductListModelFactory(DataProviderModule module, Provider<Context> contextProvider, Provider<TitleApi> titleApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.titleApiProvider = titleApiProvider;
  }

  @Override
  public RecomendedProductListModel get() {
    // Context is fetched before TitleApi, and no result is cached between calls.
    return provideRecomendedProductListModel(module, contextProvider.get(), titleApiProvider.get());
  }

  public static DataProviderModule_ProvideRecomendedProductListModelFactory create(DataProviderModule module, Provider<Context> contextProvider, Provider<TitleApi> titleApiProvider) {
    return new DataProviderModule_ProvideRecomendedProductListModelFactory(module, contextProvider, titleApiProvider);
  }

  public static RecomendedProductListModel provideRecomendedProductListModel(DataProviderModule instance, Context context, TitleApi titleApi) {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRecomendedProductListModel(context, titleApi));
  }
}
