/*
 * Supplies an Intent for the pickup-point favorite-address screen. It resolves a
 * FavoriteAddressPvzActivity and delegates to FavoriteAddressPvzModule.getIntent. Each get()
 * repeats both steps and stores no result.
 */
package ru.talvorix.fixprice.application.delivery_type.favorite_address.di;

import android.content.Intent;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.delivery_type.favorite_address.ui.FavoriteAddressPvzActivity;

public final class FavoriteAddressPvzModule_GetIntentFactory implements Factory<Intent> {
  private final FavoriteAddressPvzModule module;

  private final Provider<FavoriteAddressPvzActivity> activityProvider;

  public FavoriteAddressPvzModule_GetIntentFactory(FavoriteAddressPvzModule module,
      Provider<FavoriteAddressPvzActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Intent get() {
    return getIntent(module, activityProvider.get());
  }

  public static FavoriteAddressPvzModule_GetIntentFactory create(FavoriteAddressPvzModule module,
      Provider<FavoriteAddressPvzActivity> activityProvider) {
    return new FavoriteAddressPvzModule_GetIntentFactory(module, activityProvider);
  }

  /**
   * Returns the module's Intent as is, with no null check. A null result is passed on to the
   * requester unchanged.
   */
  public static Intent getIntent(FavoriteAddressPvzModule instance,
      FavoriteAddressPvzActivity activity) {
    return instance.getIntent(activity);
  }
}
