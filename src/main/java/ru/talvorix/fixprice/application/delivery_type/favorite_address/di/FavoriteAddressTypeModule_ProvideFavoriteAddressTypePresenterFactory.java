/*
 * Builds a FavoriteAddressTypePresenter from an Intent alone. On each get(), it resolves the
 * Intent provider and passes the result to the module's provideFavoriteAddressTypePresenter. No
 * presenter is stored, so each call returns whatever the module builds for that Intent.
 */
package ru.talvorix.fixprice.application.delivery_type.favorite_address.di;

import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.delivery_type.favorite_address.mvp.FavoriteAddressTypePresenter;

public final class FavoriteAddressTypeModule_ProvideFavoriteAddressTypePresenterFactory implements Factory<FavoriteAddressTypePresenter> {
  private final FavoriteAddressTypeModule module;

  private final Provider<Intent> intentProvider;

  public FavoriteAddressTypeModule_ProvideFavoriteAddressTypePresenterFactory(
      FavoriteAddressTypeModule module, Provider<Intent> intentProvider) {
    this.module = module;
    this.intentProvider = intentProvider;
  }

  @Override
  public FavoriteAddressTypePresenter get() {
    return provideFavoriteAddressTypePresenter(module, intentProvider.get());
  }

  public static FavoriteAddressTypeModule_ProvideFavoriteAddressTypePresenterFactory create(
      FavoriteAddressTypeModule module, Provider<Intent> intentProvider) {
    return new FavoriteAddressTypeModule_ProvideFavoriteAddressTypePresenterFactory(module, intentProvider);
  }

  public static FavoriteAddressTypePresenter provideFavoriteAddressTypePresenter(
      FavoriteAddressTypeModule instance, Intent intent) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never yields a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideFavoriteAddressTypePresenter(intent));
  }
}
