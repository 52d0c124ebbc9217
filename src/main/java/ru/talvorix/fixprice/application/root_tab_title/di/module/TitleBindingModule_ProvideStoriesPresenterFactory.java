/*
 * Builds a StoriesPresenter for Dagger from a Context, the app database, a TitleApi and a
 * ProfileModelV2. Each get() pulls all four from their providers and routes them through the
 * static provideStoriesPresenter into the module's method. A null result stops there with a
 * NullPointerException instead of reaching the class being injected.
 */
package ru.talvorix.fixprice.application.root_tab_title.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.root_tab_title.mvp.StoriesPresenter;
import ru.talvorix.fixprice.common.mvp.ProfileModelV2;
import ru.talvorix.fixprice.orm.FixPriceDataBase;
import ru.talvorix.fixprice.rest.TitleApi;

public final class TitleBindingModule_ProvideStoriesPresenterFactory implements Factory<StoriesPresenter> {
  private final TitleBindingModule module;

  private final Provider<Context> contextProvider;

  /**
   * The database provider is read again on every get(); the database is never stored as an
   * instance here.
   */
  private final Provider<FixPriceDataBase> dataBaseProvider;

  private final Provider<TitleApi> titleApiProvider;

  private final Provider<ProfileModelV2> profileModelV2Provider;

  public TitleBindingModule_ProvideStoriesPresenterFactory(TitleBindingModule module, Provider<Context> contextProvider, Provider<FixPriceDataBase> dataBaseProvider, Provider<TitleApi> titleApiProvider, Provider<ProfileModelV2> profileModelV2Provider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataBaseProvider = dataBaseProvider;
    this.titleApiProvider = titleApiProvider;
    this.profileModelV2Provider = profileModelV2Provider;
  }

  @Override
  public StoriesPresenter get() {
    // The four arguments are resolved left to right, matching the order of the module method's
    // parameters.
    return provideStoriesPresenter(module, contextProvider.get(), dataBaseProvider.get(), titleApiProvider.get(), profileModelV2Provider.get());
  }

  public static TitleBindingModule_ProvideStoriesPresenterFactory create(TitleBindingModule module, Provider<Context> contextProvider, Provider<FixPriceDataBase> dataBaseProvider, Provider<TitleApi> titleApiProvider, Provider<ProfileModelV2> profileModelV2Provider) {
    return new TitleBindingModule_ProvideStoriesPresenterFactory(module, contextProvider, dataBaseProvider, titleApiProvider, profileModelV2Provider);
  }

  public static StoriesPresenter provideStoriesPresenter(TitleBindingModule instance, Context context, FixPriceDataBase dataBase, TitleApi titleApi, ProfileModelV2 profileModelV2) {
    // checkNotNullFromProvides returns its argument unchanged when it is non-null, so the caller
    // gets exactly the module's object.
    return Preconditions.checkNotNullFromProvides(instance.provideStoriesPresenter(context, dataBase, titleApi, profileModelV2));
  }
}
