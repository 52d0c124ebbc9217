/*
 * Supplies FavoriteCategoriesSelectedPresenter objects by delegating to the module method of the
 * same name. The factory stores the module plus providers for Context, ProfileApi and
 * ProfileModelV2. On each get() it resolves all three and passes them, with the module, to the
 * static helper. The helper calls the module and checks that the result is not null, and it can
 * also be used directly when the arguments are already in hand.
 */
package ru.talvorix.fixprice.application.profile.favorite_categories.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.favorite_categories.mvp.FavoriteCategoriesSelectedPresenter;
import ru.talvorix.fixprice.common.mvp.ProfileModelV2;
import ru.talvorix.fixprice.rest.ProfileApi;

public final class FavoriteCategoriesSelectedBindingModule_ProvideFavoriteCategoriesSelectedPresenterFactory implements Factory<FavoriteCategoriesSelectedPresenter> {
  private final FavoriteCategoriesSelectedBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ProfileApi> apiProvider;

  private final Provider<ProfileModelV2> profileModelProvider;

  public FavoriteCategoriesSelectedBindingModule_ProvideFavoriteCategoriesSelectedPresenterFactory(
      FavoriteCategoriesSelectedBindingModule module,
      Provider<Context> contextProvider,
      Provider<ProfileApi> apiProvider,
      Provider<ProfileModelV2> profileModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.profileModelProvider = profileModelProvider;
  }

  @Override
  public FavoriteCategoriesSelectedPresenter get() {
    // Every call resolves the three providers anew, in the order context, api, profile model, and
    // calls the module again. This class keeps no instance between calls.
    return provideFavoriteCategoriesSelectedPresenter(
        module, contextProvider.get(), apiProvider.get(), profileModelProvider.get());
  }

  public static FavoriteCategoriesSelectedBindingModule_ProvideFavoriteCategoriesSelectedPresenterFactory create(
      FavoriteCategoriesSelectedBindingModule module,
      Provider<Context> contextProvider,
      Provider<ProfileApi> apiProvider,
      Provider<ProfileModelV2> profileModelProvider) {
    return new FavoriteCategoriesSelectedBindingModule_ProvideFavoriteCategoriesSelectedPresenterFactory(module, contextProvider, apiProvider, profileModelProvider);
  }

  public static FavoriteCategoriesSelectedPresenter provideFavoriteCategoriesSelectedPresenter(
      FavoriteCategoriesSelectedBindingModule instance,
      Context context,
      ProfileApi api,
      ProfileModelV2 profileModel) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideFavoriteCategoriesSelectedPresenter(context, api, profileModel));
  }
}
