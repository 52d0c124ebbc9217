/*
 * Supplies FavoriteCategoriesPresenter objects by delegating to the module's
 * provideFavoriteCategoriesPresenter method. The factory holds the module and three providers.
 * Each get() pulls a Context, a ProfileApi and a ProfileModelV2 from those providers and passes
 * them with the module to the static helper. The helper calls the module and rejects a null
 * result, and it can also be called directly with arguments already resolved.
 */
package ru.talvorix.fixprice.application.profile.favorite_categories.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.favorite_categories.mvp.FavoriteCategoriesPresenter;
import ru.talvorix.fixprice.common.mvp.ProfileModelV2;
import ru.talvorix.fixprice.rest.ProfileApi;

public final class FavoriteCategoriesBindingModule_ProvideFavoriteCategoriesPresenterFactory implements Factory<FavoriteCategoriesPresenter> {
  private final FavoriteCategoriesBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ProfileApi> apiProvider;

  private final Provider<ProfileModelV2> profileModelProvider;

  public FavoriteCategoriesBindingModule_ProvideFavoriteCategoriesPresenterFactory(
      FavoriteCategoriesBindingModule module,
      Provider<Context> contextProvider,
      Provider<ProfileApi> apiProvider,
      Provider<ProfileModelV2> profileModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.profileModelProvider = profileModelProvider;
  }

  @Override
  public FavoriteCategoriesPresenter get() {
    // Nothing is cached in this class. Every get() resolves the three dependencies again, in the
    // order context, api, profile model, and calls the module again.
    return provideFavoriteCategoriesPresenter(
        module, contextProvider.get(), apiProvider.get(), profileModelProvider.get());
  }

  public static FavoriteCategoriesBindingModule_ProvideFavoriteCategoriesPresenterFactory create(
      FavoriteCategoriesBindingModule module,
      Provider<Context> contextProvider,
      Provider<ProfileApi> apiProvider,
      Provider<ProfileModelV2> profileModelProvider) {
    return new FavoriteCategoriesBindingModule_ProvideFavoriteCategoriesPresenterFactory(module, contextProvider, apiProvider, profileModelProvider);
  }

  public static FavoriteCategoriesPresenter provideFavoriteCategoriesPresenter(
      FavoriteCategoriesBindingModule instance,
      Context context,
      ProfileApi api,
      ProfileModelV2 profileModel) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // presenter is never handed to a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideFavoriteCategoriesPresenter(context, api, profileModel));
  }
}
