/*
 * Supplies an Intent for the flat favorite-address screen. It resolves a
 * FavoriteAddressFlatActivity from its provider and asks FavoriteAddressFlatModule.getIntent for
 * that activity's Intent. Nothing is cached, so every get() resolves the activity again and calls
 * the module again.
 */
package ru.talvorix.fixprice.application.delivery_type.favorite_address.di;

import android.content.Intent;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.delivery_type.favorite_address.ui.FavoriteAddressFlatActivity;

public final class FavoriteAddressFlatModule_GetIntentFactory implements Factory<Intent> {
  private final FavoriteAddressFlatModule module;

  private final Provider<FavoriteAddressFlatActivity> activityProvider;

  public FavoriteAddressFlatModule_GetIntentFactory(FavoriteAddressFlatModule module,
      Provider<FavoriteAddressFlatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Intent get() {
    return getIntent(module, activityProvider.get());
  }

  public static FavoriteAddressFlatModule_GetIntentFactory create(FavoriteAddressFlatModule module,
      Provider<FavoriteAddressFlatActivity> activityProvider) {
    return new FavoriteAddressFlatModule_GetIntentFactory(module, activityProvider);
  }

  /**
   * Unlike the presenter factories, this returns the module's result without a null check, so a
   * null Intent reaches whoever requested it.
   */
  public static Intent getIntent(FavoriteAddressFlatModule instance,
      FavoriteAddressFlatActivity activity) {
    return instance.getIntent(activity);
  }
}
