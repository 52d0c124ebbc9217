/*
 * Builds a CityChooserPresenterV2 on demand from a Context, a CommonApi and a FixPriceDataBase,
 * each taken from its own provider and passed to the module's provideCityChoosePresenter. get()
 * performs the lookup on every call, so presenter reuse depends on how the providers and component
 * are configured rather than on this class.
 */
package ru.talvorix.fixprice.application.city_chooser_v2.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.city_chooser_v2.mvp.CityChooserPresenterV2;
import ru.talvorix.fixprice.orm.FixPriceDataBase;
import ru.talvorix.fixprice.rest.CommonApi;

public final class CityChooseBindingModuleV2_ProvideCityChoosePresenterFactory implements Factory<CityChooserPresenterV2> {
  private final CityChooseBindingModuleV2 module;

  private final Provider<Context> contextProvider;

  private final Provider<CommonApi> commonApiProvider;

  /**
   * Supplies the database passed as the module's third argument.
   */
  private final Provider<FixPriceDataBase> roomProvider;

  public CityChooseBindingModuleV2_ProvideCityChoosePresenterFactory(
      CityChooseBindingModuleV2 module, Provider<Context> contextProvider,
      Provider<CommonApi> commonApiProvider, Provider<FixPriceDataBase> roomProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.commonApiProvider = commonApiProvider;
    this.roomProvider = roomProvider;
  }

  /**
   * Resolves all three providers on each call, in the module method's parameter order; no instance
   * is cached here.
   */
  @Override
  public CityChooserPresenterV2 get() {
    return provideCityChoosePresenter(module, contextProvider.get(), commonApiProvider.get(), roomProvider.get());
  }

  public static CityChooseBindingModuleV2_ProvideCityChoosePresenterFactory create(
      CityChooseBindingModuleV2 module, Provider<Context> contextProvider,
      Provider<CommonApi> commonApiProvider, Provider<FixPriceDataBase> roomProvider) {
    return new CityChooseBindingModuleV2_ProvideCityChoosePresenterFactory(module, contextProvider, commonApiProvider, roomProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a presenter without a factory
   * object; a null from the module raises an exception instead of being returned.
   */
  public static CityChooserPresenterV2 provideCityChoosePresenter(CityChooseBindingModuleV2 instance,
      Context context, CommonApi commonApi, FixPriceDataBase room) {
    return Preconditions.checkNotNullFromProvides(instance.provideCityChoosePresenter(context, commonApi, room));
  }
}
