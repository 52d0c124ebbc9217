/*
 * Builds a FavoriteAddressShopPresenter from three inputs only: the favorite-address API, the
 * database and an Intent. Unlike the flat and pickup-point factories, it needs no Context and no
 * checkout API. get() resolves each provider anew and calls the module's
 * provideFavoriteAddressShopPresenter, keeping no state beyond the module and the providers.
 */
package ru.talvorix.fixprice.application.delivery_type.favorite_address.di;

import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.delivery_type.favorite_address.mvp.FavoriteAddressShopPresenter;
import ru.talvorix.fixprice.orm.FixPriceDataBase;
import ru.talvorix.fixprice.rest.favorite_addresses.FavoriteAddressApi;

public final class FavoriteAddressShopModule_ProvideFavoriteAddressShopPresenterFactory implements Factory<FavoriteAddressShopPresenter> {
  private final FavoriteAddressShopModule module;

  private final Provider<FavoriteAddressApi> favoriteAddressApiProvider;

  private final Provider<FixPriceDataBase> fixPriceDataBaseProvider;

  private final Provider<Intent> intentProvider;

  public FavoriteAddressShopModule_ProvideFavoriteAddressShopPresenterFactory(
      FavoriteAddressShopModule module,
      Provider<FavoriteAddressApi> favoriteAddressApiProvider,
      Provider<FixPriceDataBase> fixPriceDataBaseProvider, Provider<Intent> intentProvider) {
    this.module = module;
    this.favoriteAddressApiProvider = favoriteAddressApiProvider;
    this.fixPriceDataBaseProvider = fixPriceDataBaseProvider;
    this.intentProvider = intentProvider;
  }

  @Override
  public FavoriteAddressShopPresenter get() {
    // The argument order, API then database then Intent, must match the module method's
    // parameters, because the static helper forwards them positionally.
    return provideFavoriteAddressShopPresenter(module, favoriteAddressApiProvider.get(), fixPriceDataBaseProvider.get(), intentProvider.get());
  }

  public static FavoriteAddressShopModule_ProvideFavoriteAddressShopPresenterFactory create(
      FavoriteAddressShopModule module,
      Provider<FavoriteAddressApi> favoriteAddressApiProvider,
      Provider<FixPriceDataBase> fixPriceDataBaseProvider, Provider<Intent> intentProvider) {
    return new FavoriteAddressShopModule_ProvideFavoriteAddressShopPresenterFactory(module, favoriteAddressApiProvider, fixPriceDataBaseProvider, intentProvider);
  }

  public static FavoriteAddressShopPresenter provideFavoriteAddressShopPresenter(
      FavoriteAddressShopModule instance, FavoriteAddressApi favoriteAddressApi,
      FixPriceDataBase fixPriceDataBase, Intent intent) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideFavoriteAddressShopPresenter(favoriteAddressApi, fixPriceDataBase, intent));
  }
}
