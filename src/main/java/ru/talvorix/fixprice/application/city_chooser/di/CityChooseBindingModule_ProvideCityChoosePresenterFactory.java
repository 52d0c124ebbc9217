/*
 * Builds a CityChoosePresenter on demand by pulling a Context and a CommonApi from their providers
 * and handing them to the module's provideCityChoosePresenter. get() repeats that lookup on every
 * call, so any reuse of the presenter depends on how the supplied providers and component are set
 * up, not on this class.
 */
package ru.talvorix.fixprice.application.city_chooser.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.city_chooser.mvp.CityChoosePresenter;
import ru.talvorix.fixprice.rest.CommonApi;

public final class CityChooseBindingModule_ProvideCityChoosePresenterFactory implements Factory<CityChoosePresenter> {
  private final CityChooseBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CommonApi> commonApiProvider;

  public CityChooseBindingModule_ProvideCityChoosePresenterFactory(CityChooseBindingModule module,
      Provider<Context> contextProvider, Provider<CommonApi> commonApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.commonApiProvider = commonApiProvider;
  }

  /**
   * Each call resolves both providers afresh; nothing is cached here.
   */
  @Override
  public CityChoosePresenter get() {
    return provideCityChoosePresenter(module, contextProvider.get(), commonApiProvider.get());
  }

  public static CityChooseBindingModule_ProvideCityChoosePresenterFactory create(
      CityChooseBindingModule module, Provider<Context> contextProvider,
      Provider<CommonApi> commonApiProvider) {
    return new CityChooseBindingModule_ProvideCityChoosePresenterFactory(module, contextProvider, commonApiProvider);
  }

  /**
   * A null return from the module method is rejected with an exception rather than passed on to
   * the caller.
   */
  public static CityChoosePresenter provideCityChoosePresenter(CityChooseBindingModule instance,
      Context context, CommonApi commonApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideCityChoosePresenter(context, commonApi));
  }
}
