/*
 * Supplies a FavoritesModel assembled by ApplicationModule.provideFavoritesModel from an Android
 * Context, a FavoriteProductApi, a FixPriceDataBase and a Gson. The four providers are stored at
 * construction and first used in get(). get() resolves them in parameter order and passes the
 * results through the static provideFavoritesModel, which rejects null. Because the
 * FavoriteProductApi provider needs a Retrofit, one request here can also set off that lookup.
 */
package ru.talvorix.fixprice.common.di.module;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.common.mvp.favorites.FavoritesModel;
import ru.talvorix.fixprice.orm.FixPriceDataBase;
import ru.talvorix.fixprice.rest.FavoriteProductApi;

public final class ApplicationModule_ProvideFavoritesModelFactory implements Factory<FavoritesModel> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FavoriteProductApi> favoriteProductApiProvider;

  private final Provider<FixPriceDataBase> dataBaseProvider;

  private final Provider<Gson> gsonProvider;

  public ApplicationModule_ProvideFavoritesModelFactory(ApplicationModule module, Provider<Context> contextProvider, Provider<FavoriteProductApi> favoriteProductApiProvider, Provider<FixPriceDataBase> dataBaseProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.favoriteProductApiProvider = favoriteProductApiProvider;
    this.dataBaseProvider = dataBaseProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FavoritesModel get() {
    // Arguments are evaluated left to right, so the Context comes first and the Gson last. A
    // failure in an earlier provider stops the later ones and the module call.
    return provideFavoritesModel(module, contextProvider.get(), favoriteProductApiProvider.get(), dataBaseProvider.get(), gsonProvider.get());
  }

  public static ApplicationModule_ProvideFavoritesModelFactory create(ApplicationModule module, Provider<Context> contextProvider, Provider<FavoriteProductApi> favoriteProductApiProvider, Provider<FixPriceDataBase> dataBaseProvider, Provider<Gson> gsonProvider) {
    return new ApplicationModule_ProvideFavoritesModelFactory(module, contextProvider, favoriteProductApiProvider, dataBaseProvider, gsonProvider);
  }

  public static FavoritesModel provideFavoritesModel(ApplicationModule instance, Context context, FavoriteProductApi favoriteProductApi, FixPriceDataBase dataBase, Gson gson) {
    // A null from the module becomes a NullPointerException. Callers already holding all four
    // objects can use this without the factory.
    return Preconditions.checkNotNullFromProvides(instance.provideFavoritesModel(context, favoriteProductApi, dataBase, gson));
  }
}
