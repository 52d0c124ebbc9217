/*
 * Supplies a CityHelper by passing a FixPriceDataBase from its provider to
 * ApplicationModule.provideCityHelper. Construction stores the provider without touching the
 * database.
 */
package ru.talvorix.fixprice.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.orm.FixPriceDataBase;
import ru.talvorix.fixprice.utils.CityHelper;

public final class ApplicationModule_ProvideCityHelperFactory implements Factory<CityHelper> {
  private final ApplicationModule module;

  private final Provider<FixPriceDataBase> dataBaseProvider;

  public ApplicationModule_ProvideCityHelperFactory(ApplicationModule module, Provider<FixPriceDataBase> dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public CityHelper get() {
    // The database is obtained only when a CityHelper is requested, and again on each request. The
    // module method receives whatever instance that provider returns.
    return provideCityHelper(module, dataBaseProvider.get());
  }

  public static ApplicationModule_ProvideCityHelperFactory create(ApplicationModule module, Provider<FixPriceDataBase> dataBaseProvider) {
    return new ApplicationModule_ProvideCityHelperFactory(module, dataBaseProvider);
  }

  public static CityHelper provideCityHelper(ApplicationModule instance, FixPriceDataBase dataBase) {
    // A null CityHelper from the module is turned into a NullPointerException here, so callers
    // never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideCityHelper(dataBase));
  }
}
