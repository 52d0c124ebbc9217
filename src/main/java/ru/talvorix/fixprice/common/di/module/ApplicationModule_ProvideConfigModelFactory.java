/*
 * Supplies a ConfigModel assembled by ApplicationModule.provideConfigModel from a ConfigApi, a
 * FixPriceDataBase and a ProfileModel. The three providers are stored unused at construction. Each
 * get() asks them in that order and routes the results through the static provideConfigModel,
 * which rejects null. The ConfigApi provider may itself be backed by another factory, so one get()
 * here can set off a chain of further lookups.
 */
package ru.talvorix.fixprice.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.common.mvp.ConfigModel;
import ru.talvorix.fixprice.common.mvp.ProfileModel;
import ru.talvorix.fixprice.orm.FixPriceDataBase;
import ru.talvorix.fixprice.rest.ConfigApi;

public final class ApplicationModule_ProvideConfigModelFactory implements Factory<ConfigModel> {
  private final ApplicationModule module;

  private final Provider<ConfigApi> configApiProvider;

  private final Provider<FixPriceDataBase> dataBaseProvider;

  private final Provider<ProfileModel> profileModelProvider;

  public ApplicationModule_ProvideConfigModelFactory(ApplicationModule module, Provider<ConfigApi> configApiProvider, Provider<FixPriceDataBase> dataBaseProvider, Provider<ProfileModel> profileModelProvider) {
    this.module = module;
    this.configApiProvider = configApiProvider;
    this.dataBaseProvider = dataBaseProvider;
    this.profileModelProvider = profileModelProvider;
  }

  @Override
  public ConfigModel get() {
    // Arguments are evaluated left to right, so the ConfigApi is obtained before the database and
    // the ProfileModel. Nothing is kept between calls.
    return provideConfigModel(module, configApiProvider.get(), dataBaseProvider.get(), profileModelProvider.get());
  }

  public static ApplicationModule_ProvideConfigModelFactory create(ApplicationModule module, Provider<ConfigApi> configApiProvider, Provider<FixPriceDataBase> dataBaseProvider, Provider<ProfileModel> profileModelProvider) {
    return new ApplicationModule_ProvideConfigModelFactory(module, configApiProvider, dataBaseProvider, profileModelProvider);
  }

  public static ConfigModel provideConfigModel(ApplicationModule instance, ConfigApi configApi, FixPriceDataBase dataBase, ProfileModel profileModel) {
    // Throws NullPointerException if the module returns null, so a get() either yields a
    // ConfigModel or fails.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigModel(configApi, dataBase, profileModel));
  }
}
