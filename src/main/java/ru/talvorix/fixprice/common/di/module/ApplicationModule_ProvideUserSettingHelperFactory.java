/*
 * Supplies a UserSettingHelper built by ApplicationModule.provideUserSettingHelper from a
 * FixPriceDataBase taken from dataBaseProvider. The factory holds only the module and the
 * provider, so constructing it touches neither the database nor the module.
 */
package ru.talvorix.fixprice.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.common.mvp.UserSettingHelper;
import ru.talvorix.fixprice.orm.FixPriceDataBase;

public final class ApplicationModule_ProvideUserSettingHelperFactory implements Factory<UserSettingHelper> {
  private final ApplicationModule module;

  private final Provider<FixPriceDataBase> dataBaseProvider;

  public ApplicationModule_ProvideUserSettingHelperFactory(ApplicationModule module, Provider<FixPriceDataBase> dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public UserSettingHelper get() {
    // Each call asks the provider anew and calls the module again; this class keeps no instance
    // between calls.
    return provideUserSettingHelper(module, dataBaseProvider.get());
  }

  public static ApplicationModule_ProvideUserSettingHelperFactory create(ApplicationModule module, Provider<FixPriceDataBase> dataBaseProvider) {
    return new ApplicationModule_ProvideUserSettingHelperFactory(module, dataBaseProvider);
  }

  public static UserSettingHelper provideUserSettingHelper(ApplicationModule instance, FixPriceDataBase dataBase) {
    // A null result from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUserSettingHelper(dataBase));
  }
}
