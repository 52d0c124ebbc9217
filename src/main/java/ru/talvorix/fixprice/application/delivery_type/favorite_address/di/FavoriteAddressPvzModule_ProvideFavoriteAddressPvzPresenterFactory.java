/*
 * Builds a FavoriteAddressPvzPresenter by resolving a Context, the favorite-address API, the
 * database, the checkout API and an Intent on every get(). It then passes them, with the module,
 * to provideFavoriteAddressPvzPresenter. The factory holds only providers, so it creates no shared
 * presenter itself; reuse depends on how the providers given to the constructor are scoped.
 */
package ru.talvorix.fixprice.application.delivery_type.favorite_address.di;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.delivery_type.favorite_address.mvp.FavoriteAddressPvzPresenter;
import ru.talvorix.fixprice.orm.FixPriceDataBase;
import ru.talvorix.fixprice.rest.CheckoutApi;
import ru.talvorix.fixprice.rest.favorite_addresses.FavoriteAddressApi;

public final class FavoriteAddressPvzModule_ProvideFavoriteAddressPvzPresenterFactory implements Factory<FavoriteAddressPvzPresenter> {
  private final FavoriteAddressPvzModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FavoriteAddressApi> favoriteAddressApiProvider;

  private final Provider<FixPriceDataBase> fixPriceDataBaseProvider;

  private final Provider<CheckoutApi> checkoutApiProvider;

  private final Provider<Intent> intentProvider;

  public FavoriteAddressPvzModule_ProvideFavoriteAddressPvzPresenterFactory(
      FavoriteAddressPvzModule module, Provider<Context> contextProvider,
      Provider<FavoriteAddressApi> favoriteAddressApiProvider,
      Provider<FixPriceDataBase> fixPriceDataBaseProvider,
      Provider<CheckoutApi> checkoutApiProvider, Provider<Intent> intentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.favoriteAddressApiProvider = favoriteAddressApiProvider;
    this.fixPriceDataBaseProvider = fixPriceDataBaseProvider;
    this.checkoutApiProvider = checkoutApiProvider;
    this.intentProvider = intentProvider;
  }

  @Override
  public FavoriteAddressPvzPresenter get() {
    // The database comes before the checkout API here, matching the module method. The flat
    // factory uses the opposite order, so argument positions must follow each module's own
    // signature.
    return provideFavoriteAddressPvzPresenter(module, contextProvider.get(), favoriteAddressApiProvider.get(), fixPriceDataBaseProvider.get(), checkoutApiProvider.get(), intentProvider.get());
  }

  public static FavoriteAddressPvzModule_ProvideFavoriteAddressPvzPresenterFactory create(
      FavoriteAddressPvzModule module, Provider<Context> contextProvider,
      Provider<FavoriteAddressApi> favoriteAddressApiProvider,
      Provider<FixPriceDataBase> fixPriceDataBaseProvider,
      Provider<CheckoutApi> checkoutApiProvider, Provider<Intent> intentProvider) {
    return new FavoriteAddressPvzModule_ProvideFavoriteAddressPvzPresenterFactory(module, contextProvider, favoriteAddressApiProvider, fixPriceDataBaseProvider, checkoutApiProvider, intentProvider);
  }

  public static FavoriteAddressPvzPresenter provideFavoriteAddressPvzPresenter(
      FavoriteAddressPvzModule instance, Context context,
      FavoriteAddressApi favoriteAddressApi, FixPriceDataBase fixPriceDataBase,
      CheckoutApi checkoutApi, Intent intent) {
    // A null from the module becomes a NullPointerException through checkNotNullFromProvides, so
    // callers of get() receive either a presenter or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideFavoriteAddressPvzPresenter(context, favoriteAddressApi, fixPriceDataBase, checkoutApi, intent));
  }
}
