/*
 * Builds a ChooseFlatPresenter by passing seven dependencies, namely context, database, two REST
 * APIs, profile model, favorite-address API and Intent, to
 * ChooseFlatBindingModule.provideChooseFlatPresenter. get() resolves every provider on each call
 * and hands the results to the static provideChooseFlatPresenter, which rejects a null result. The
 * constructor and create only store the module and the providers, so no dependency is touched
 * until get() runs.
 */
package ru.talvorix.fixprice.application.delivery_type.flat.di;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.delivery_type.flat.mvp.ChooseFlatPresenter;
import ru.talvorix.fixprice.common.mvp.ProfileModelV2;
import ru.talvorix.fixprice.orm.FixPriceDataBase;
import ru.talvorix.fixprice.rest.CheckoutApi;
import ru.talvorix.fixprice.rest.CommonApi;
import ru.talvorix.fixprice.rest.favorite_addresses.FavoriteAddressApi;

public final class ChooseFlatBindingModule_ProvideChooseFlatPresenterFactory implements Factory<ChooseFlatPresenter> {
  /**
   * This is the module whose provideChooseFlatPresenter method actually constructs the presenter;
   * the factory only gathers its arguments.
   */
  private final ChooseFlatBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FixPriceDataBase> roomProvider;

  private final Provider<CommonApi> apiProvider;

  private final Provider<CheckoutApi> checkoutApiProvider;

  private final Provider<ProfileModelV2> profileModelV2Provider;

  private final Provider<FavoriteAddressApi> favoriteAddressApiProvider;

  /**
   * The Intent handed to the presenter. ChooseFlatBindingModule also defines provideIntent, which
   * ChooseFlatBindingModule_ProvideIntentFactory uses to derive an Intent from a
   * ChooseFlatActivity.
   */
  private final Provider<Intent> intentProvider;

  public ChooseFlatBindingModule_ProvideChooseFlatPresenterFactory(ChooseFlatBindingModule module,
      Provider<Context> contextProvider, Provider<FixPriceDataBase> roomProvider,
      Provider<CommonApi> apiProvider, Provider<CheckoutApi> checkoutApiProvider,
      Provider<ProfileModelV2> profileModelV2Provider,
      Provider<FavoriteAddressApi> favoriteAddressApiProvider, Provider<Intent> intentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.roomProvider = roomProvider;
    this.apiProvider = apiProvider;
    this.checkoutApiProvider = checkoutApiProvider;
    this.profileModelV2Provider = profileModelV2Provider;
    this.favoriteAddressApiProvider = favoriteAddressApiProvider;
    this.intentProvider = intentProvider;
  }

  @Override
  public ChooseFlatPresenter get() {
    // All seven providers are queried afresh each time. Whether a call yields a new presenter
    // therefore depends on those providers and the module method, not on this factory.
    return provideChooseFlatPresenter(module, contextProvider.get(), roomProvider.get(), apiProvider.get(), checkoutApiProvider.get(), profileModelV2Provider.get(), favoriteAddressApiProvider.get(), intentProvider.get());
  }

  public static ChooseFlatBindingModule_ProvideChooseFlatPresenterFactory create(
      ChooseFlatBindingModule module, Provider<Context> contextProvider,
      Provider<FixPriceDataBase> roomProvider, Provider<CommonApi> apiProvider,
      Provider<CheckoutApi> checkoutApiProvider, Provider<ProfileModelV2> profileModelV2Provider,
      Provider<FavoriteAddressApi> favoriteAddressApiProvider, Provider<Intent> intentProvider) {
    return new ChooseFlatBindingModule_ProvideChooseFlatPresenterFactory(module, contextProvider, roomProvider, apiProvider, checkoutApiProvider, profileModelV2Provider, favoriteAddressApiProvider, intentProvider);
  }

  public static ChooseFlatPresenter provideChooseFlatPresenter(ChooseFlatBindingModule instance,
      Context context, FixPriceDataBase room, CommonApi api, CheckoutApi checkoutApi,
      ProfileModelV2 profileModelV2, FavoriteAddressApi favoriteAddressApi, Intent intent) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideChooseFlatPresenter(context, room, api, checkoutApi, profileModelV2, favoriteAddressApi, intent));
  }
}
