/*
 * Supplies a TitleSliderListModel by drawing a TitleApi and a FavoritesModel from their providers
 * and passing them to DataProviderModule.provideTitleSliderListModel. Unlike most of its sibling
 * factories, it takes no Context provider. Whether the slider shares its FavoritesModel with other
 * models depends on how that provider is scoped.
 */
package ru.talvorix.fixprice.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.root_tab_title.mvp.model.TitleSliderListModel;
import ru.talvorix.fixprice.common.mvp.favorites.FavoritesModel;
import ru.talvorix.fixprice.rest.TitleApi;

public final class DataProviderModule_ProvideTitleSliderListModelFactory implements Factory<TitleSliderListModel> {
  private final DataProviderModule module;

  private final Provider<TitleApi> titleApiProvider;

  private final Provider<FavoritesModel> favoritesModelProvider;

  public DataProviderModule_ProvideTitleSliderListModelFactory(DataProviderModule module, Provider<TitleApi> titleApiProvider, Provider<FavoritesModel> favoritesModelProvider) {
    this.module = module;
    this.titleApiProvider = titleApiProvider;
    this.favoritesModelProvider = favoritesModelProvider;
  }

  @Override
  public TitleSliderListModel get() {
    // TitleApi is fetched first, then FavoritesModel; nothing is cached here.
    return provideTitleSliderListModel(module, titleApiProvider.get(), favoritesModelProvider.get());
  }

  public static DataProviderModule_ProvideTitleSliderListModelFactory create(DataProviderModule module, Provider<TitleApi> titleApiProvider, Provider<FavoritesModel> favoritesModelProvider) {
    return new DataProviderModule_ProvideTitleSliderListModelFactory(module, titleApiProvider, favoritesModelProvider);
  }

  public static TitleSliderListModel provideTitleSliderListModel(DataProviderModule instance, TitleApi titleApi, FavoritesModel favoritesModel) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTitleSliderListModel(titleApi, favoritesModel));
  }
}
