/*
 * Builds a StoriesPresenter for Dagger from four providers: context, database, title API and
 * profile model. The constructor only stores the providers. get() pulls a value from each provider
 * in constructor-argument order and hands them to newInstance. This factory keeps no instance, so
 * each get() yields a new presenter unless a scope wraps the factory.
 */
package ru.talvorix.fixprice.application.root_tab_title.mvp;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talvorix.fixprice.common.mvp.ProfileModelV2;
import ru.talvorix.fixprice.orm.FixPriceDataBase;
import ru.talvorix.fixprice.rest.TitleApi;

public final class StoriesPresenter_Factory implements Factory<StoriesPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<FixPriceDataBase> fixPriceDataBaseProvider;

  private final Provider<TitleApi> titleApiProvider;

  private final Provider<ProfileModelV2> profileModelProvider;

  public StoriesPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<FixPriceDataBase> fixPriceDataBaseProvider,
      Provider<TitleApi> titleApiProvider,
      Provider<ProfileModelV2> profileModelProvider) {
    this.contextProvider = contextProvider;
    this.fixPriceDataBaseProvider = fixPriceDataBaseProvider;
    this.titleApiProvider = titleApiProvider;
    this.profileModelProvider = profileModelProvider;
  }

  @Override
  public StoriesPresenter get() {
    // Providers are resolved here, at each get(), not when the factory is built, so dependency
    // creation is deferred until a presenter is requested.
    return newInstance(contextProvider.get(), fixPriceDataBaseProvider.get(), titleApiProvider.get(), profileModelProvider.get());
  }

  public static StoriesPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<FixPriceDataBase> fixPriceDataBaseProvider,
      Provider<TitleApi> titleApiProvider,
      Provider<ProfileModelV2> profileModelProvider) {
    return new StoriesPresenter_Factory(contextProvider, fixPriceDataBaseProvider, titleApiProvider, profileModelProvider);
  }

  /**
   * Static route that bypasses the providers, for callers that already hold all four dependencies.
   */
  public static StoriesPresenter newInstance(Context ctx, FixPriceDataBase fixPriceDataBase, TitleApi titleApi, ProfileModelV2 profileModel) {
    return new StoriesPresenter(ctx, fixPriceDataBase, titleApi, profileModel);
  }
}
