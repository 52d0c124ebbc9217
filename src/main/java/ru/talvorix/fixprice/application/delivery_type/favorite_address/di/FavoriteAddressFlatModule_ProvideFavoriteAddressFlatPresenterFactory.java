/*
 * Builds a FavoriteAddressFlatPresenter from five resolved inputs: a Context, the favorite-address
 * API, the checkout API, the database and an Intent. These are passed with the module to
 * provideFavoriteAddressFlatPresenter. get() resolves every provider on each call and keeps
 * nothing, so any sharing of instances must come from the providers handed to the constructor. The
 * static create and provide methods let callers build the factory, or call the module directly,
 * without going through get().
 */
package ru.talvorix.fixprice.application.delivery_type.favorite_address.di;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.delivery_type.favorite_address.mvp.FavoriteAddressFlatPresenter;
import ru.talvorix.fixprice.orm.FixPriceDataBase;
import ru.talvorix.fixprice.rest.CheckoutApi;
import ru.talvorix.fixprice.rest.favorite_addresses.FavoriteAddressApi;

public final class FavoriteAddressFlatModule_ProvideFavoriteAddressFlatPresenterFactory implements Factory<FavoriteAddressFlatPresenter> {
  private final FavoriteAddressFlatModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FavoriteAddressApi> favoriteAddressApiProvider;

  private final Provider<CheckoutApi> checkoutApiProvider;

  private final Provider<FixPriceDataBase> fixPriceDataBaseProvider;

  private final Provider<Intent> intentProvider;

  public FavoriteAddressFlatModule_ProvideFavoriteAddressFlatPresenterFactory(
      FavoriteAddressFlatModule module, Provider<Context> contextProvider,
      Provider<FavoriteAddressApi> favoriteAddressApiProvider,
      Provider<CheckoutApi> checkoutApiProvider,
      Provider<FixPriceDataBase> fixPriceDataBaseProvider, Provider<Intent> intentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.favoriteAddressApiProvider = favoriteAddressApiProvider;
    this.checkoutApiProvider = checkoutApiProvider;
    this.fixPriceDataBaseProvider = fixPriceDataBaseProvider;
    this.intentProvider = intentProvider;
  }

  @Override
  public FavoriteAddressFlatPresenter get() {
    // The arguments follow the module method's parameter order, with the checkout API before the
    // database. The Pvz presenter factory uses the reverse order, so the two call sites cannot be
    // copied across unchanged.
    return provideFavoriteAddressFlatPresenter(module, contextProvider.get(), favoriteAddressApiProvider.get(), checkoutApiProvider.get(), fixPriceDataBaseProvider.get(), intentProvider.get());
  }

  public static FavoriteAddressFlatModule_ProvideFavoriteAddressFlatPresenterFactory create(
      FavoriteAddressFlatModule module, Provider<Context> contextProvider,
      Provider<FavoriteAddressApi> favoriteAddressApiProvider,
      Provider<CheckoutApi> checkoutApiProvider,
      Provider<FixPriceDataBase> fixPriceDataBaseProvider, Provider<Intent> intentProvider) {
    return new FavoriteAddressFlatModule_ProvideFavoriteAddressFlatPresenterFactory(module, contextProvider, favoriteAddressApiProvider, checkoutApiProvider, fixPriceDataBaseProvider, intentProvider);
  }

  public static FavoriteAddressFlatPresenter provideFavoriteAddressFlatPresenter(
      FavoriteAddressFlatModule instance, Context context,
      FavoriteAddressApi favoriteAddressApi, CheckoutApi checkoutApi,
      FixPriceDataBase fixPriceDataBase, Intent intent) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null. Because
    // of this, get() never hands out a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideFavoriteAddressFlatPresenter(context, favoriteAddressApi, checkoutApi, fixPriceDataBase, intent));
  }
}
