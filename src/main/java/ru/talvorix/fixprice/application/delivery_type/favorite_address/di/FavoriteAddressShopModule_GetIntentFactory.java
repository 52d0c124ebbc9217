/*
 * Supplies an Intent for the shop favorite-address screen. It resolves a
 * FavoriteAddressShopActivity from its provider and returns FavoriteAddressShopModule.getIntent
 * for it. Nothing is cached between get() calls.
 */
package ru.talvorix.fixprice.application.delivery_type.favorite_address.di;

import android.content.Intent;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.delivery_type.favorite_address.ui.FavoriteAddressShopActivity;

public final class FavoriteAddressShopModule_GetIntentFactory implements Factory<Intent> {
  private final FavoriteAddressShopModule module;

  private final Provider<FavoriteAddressShopActivity> activityProvider;

  public FavoriteAddressShopModule_GetIntentFactory(FavoriteAddressShopModule module,
      Provider<FavoriteAddressShopActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Intent get() {
    return getIntent(module, activityProvider.get());
  }

  public static FavoriteAddressShopModule_GetIntentFactory create(FavoriteAddressShopModule module,
      Provider<FavoriteAddressShopActivity> activityProvider) {
    return new FavoriteAddressShopModule_GetIntentFactory(module, activityProvider);
  }

  /**
   * The module's result is returned without any null check, so a null Intent is passed through as
   * is.
   */
  public static Intent getIntent(FavoriteAddressShopModule instance,
      FavoriteAddressShopActivity activity) {
    return instance.getIntent(activity);
  }
}
