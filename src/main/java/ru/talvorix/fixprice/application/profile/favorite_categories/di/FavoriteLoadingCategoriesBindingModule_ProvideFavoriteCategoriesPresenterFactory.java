/*
 * Supplies FavoriteLoadingCategoriesPresenter objects through the module's
 * provideFavoriteCategoriesPresenter method. The method name is the same as in the non-loading
 * module, but here it returns the loading presenter type. The factory holds the module and
 * providers for Context, ProfileApi and ProfileModelV2. Each get() resolves them and passes them
 * to the static helper, which calls the module and rejects null.
 */
package ru.talvorix.fixprice.application.profile.favorite_categories.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.favorite_categories.mvp.FavoriteLoadingCategoriesPresenter;
import ru.talvorix.fixprice.common.mvp.ProfileModelV2;
import ru.talvorix.fixprice.rest.ProfileApi;

public final class FavoriteLoadingCategoriesBindingModule_ProvideFavoriteCategoriesPresenterFactory implements Factory<FavoriteLoadingCategoriesPresenter> {
  private final FavoriteLoadingCategoriesBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ProfileApi> apiProvider;

  private final Provider<ProfileModelV2> profileModelProvider;

  public FavoriteLoadingCategoriesBindingModule_ProvideFavoriteCategoriesPresenterFactory(
      FavoriteLoadingCategoriesBindingModule module,
      Provider<Context> contextProvider,
      Provider<ProfileApi> apiProvider,
      Provider<ProfileModelV2> profileModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.profileModelProvider = profileModelProvider;
  }

  @Override
  public FavoriteLoadingCategoriesPresenter get() {
    // No caching: the three dependencies are resolved and the module is called again on every
    // get().
    return provideFavoriteCategoriesPresenter(
        module, contextProvider.get(), apiProvider.get(), profileModelProvider.get());
  }

  public static FavoriteLoadingCategoriesBindingModule_ProvideFavoriteCategoriesPresenterFactory create(
      FavoriteLoadingCategoriesBindingModule module,
      Provider<Context> contextProvider,
      Provider<ProfileApi> apiProvider,
      Provider<ProfileModelV2> profileModelProvider) {
    return new FavoriteLoadingCategoriesBindingModule_ProvideFavoriteCategoriesPresenterFactory(module, contextProvider, apiProvider, profileModelProvider);
  }

  /**
   * The static helper is named after the module method it calls, not after its return type, which
   * is FavoriteLoadingCategoriesPresenter.
   */
  public static FavoriteLoadingCategoriesPresenter provideFavoriteCategoriesPresenter(
      FavoriteLoadingCategoriesBindingModule instance,
      Context context,
      ProfileApi api,
      ProfileModelV2 profileModel) {
    // Throws a NullPointerException if the module returns null instead of passing it on.
    return Preconditions.checkNotNullFromProvides(instance.provideFavoriteCategoriesPresenter(context, api, profileModel));
  }
}
