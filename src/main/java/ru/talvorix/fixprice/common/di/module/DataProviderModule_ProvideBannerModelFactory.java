/*
 * Supplies a BannerModel by drawing a Context, a TitleApi and a FixPriceDataBase from their
 * providers and passing them to DataProviderModule.provideBannerModel. The three providers are
 * only stored at construction and are queried on each get(), in that order. Building the factory
 * therefore builds none of its dependencies.
 */
package ru.talvorix.fixprice.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.common.mvp.BannerModel;
import ru.talvorix.fixprice.orm.FixPriceDataBase;
import ru.talvorix.fixprice.rest.TitleApi;

public final class DataProviderModule_ProvideBannerModelFactory implements Factory<BannerModel> {
  private final DataProviderModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TitleApi> titleApiProvider;

  private final Provider<FixPriceDataBase> dataBaseProvider;

  public DataProviderModule_ProvideBannerModelFactory(DataProviderModule module, Provider<Context> contextProvider, Provider<TitleApi> titleApiProvider, Provider<FixPriceDataBase> dataBaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.titleApiProvider = titleApiProvider;
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public BannerModel get() {
    // Nothing is cached here: a second get() builds a second BannerModel unless some other scoping
    // provider wraps this factory.
    return provideBannerModel(module, contextProvider.get(), titleApiProvider.get(), dataBaseProvider.get());
  }

  public static DataProviderModule_ProvideBannerModelFactory create(DataProviderModule module, Provider<Context> contextProvider, Provider<TitleApi> titleApiProvider, Provider<FixPriceDataBase> dataBaseProvider) {
    return new DataProviderModule_ProvideBannerModelFactory(module, contextProvider, titleApiProvider, dataBaseProvider);
  }

  public static BannerModel provideBannerModel(DataProviderModule instance, Context context, TitleApi titleApi, FixPriceDataBase dataBase) {
    // The module method is declared non-null in Kotlin, and checkNotNullFromProvides still throws
    // a NullPointerException if a null comes back.
    return Preconditions.checkNotNullFromProvides(instance.provideBannerModel(context, titleApi, dataBase));
  }
}
