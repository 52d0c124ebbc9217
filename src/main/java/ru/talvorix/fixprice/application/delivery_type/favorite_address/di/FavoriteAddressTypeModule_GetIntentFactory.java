/*
 * Supplies an Intent for the favorite-address type screen. It resolves a
 * FavoriteAddressTypeActivity and asks FavoriteAddressTypeModule.getIntent for it. Each get()
 * repeats the lookup and the module call, with no caching.
 */
package ru.talvorix.fixprice.application.delivery_type.favorite_address.di;

import android.content.Intent;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.delivery_type.favorite_address.ui.FavoriteAddressTypeActivity;

public final class FavoriteAddressTypeModule_GetIntentFactory implements Factory<Intent> {
  private final FavoriteAddressTypeModule module;

  private final Provider<FavoriteAddressTypeActivity> activityProvider;

  public FavoriteAddressTypeModule_GetIntentFactory(FavoriteAddressTypeModule module,
      Provider<FavoriteAddressTypeActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Intent get() {
    return getIntent(module, activityProvider.get());
  }

  public static FavoriteAddressTypeModule_GetIntentFactory create(FavoriteAddressTypeModule module,
      Provider<FavoriteAddressTypeActivity> activityProvider) {
    return new FavoriteAddressTypeModule_GetIntentFactory(module, activityProvider);
  }

  /**
   * Returns whatever the module gives back, with no null check, so a null Intent reaches the
   * requester.
   */
  public static Intent getIntent(FavoriteAddressTypeModule instance,
      FavoriteAddressTypeActivity activity) {
    return instance.getIntent(activity);
  }
}
