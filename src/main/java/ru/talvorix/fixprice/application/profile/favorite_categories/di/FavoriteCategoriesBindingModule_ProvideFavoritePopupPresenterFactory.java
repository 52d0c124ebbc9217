/*
 * Supplies FavoritePopupPresenter objects by calling the module's provideFavoritePopupPresenter.
 * Each get() pulls a Context and a PopupModule from the stored providers and hands them with the
 * module to the static helper. The helper returns the module's result after a null check.
 */
package ru.talvorix.fixprice.application.profile.favorite_categories.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.favorite_categories.mvp.FavoritePopupPresenter;
import ru.talvorix.fixprice.common.mvp.PopupModule;

public final class FavoriteCategoriesBindingModule_ProvideFavoritePopupPresenterFactory implements Factory<FavoritePopupPresenter> {
  private final FavoriteCategoriesBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PopupModule> popupModuleProvider;

  public FavoriteCategoriesBindingModule_ProvideFavoritePopupPresenterFactory(
      FavoriteCategoriesBindingModule module,
      Provider<Context> contextProvider,
      Provider<PopupModule> popupModuleProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.popupModuleProvider = popupModuleProvider;
  }

  @Override
  public FavoritePopupPresenter get() {
    // No instance is kept here. Each call resolves both providers and asks the module for a
    // presenter again.
    return provideFavoritePopupPresenter(module, contextProvider.get(), popupModuleProvider.get());
  }

  public static FavoriteCategoriesBindingModule_ProvideFavoritePopupPresenterFactory create(
      FavoriteCategoriesBindingModule module,
      Provider<Context> contextProvider,
      Provider<PopupModule> popupModuleProvider) {
    return new FavoriteCategoriesBindingModule_ProvideFavoritePopupPresenterFactory(module, contextProvider, popupModuleProvider);
  }

  public static FavoritePopupPresenter provideFavoritePopupPresenter(
      FavoriteCategoriesBindingModule instance, Context context, PopupModule popupModule) {
    // If the module method returns null, this throws a NullPointerException instead of returning
    // it.
    return Preconditions.checkNotNullFromProvides(instance.provideFavoritePopupPresenter(context, popupModule));
  }
}
