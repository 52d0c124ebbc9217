/*
 * Supplies AutomaticApplicationUpdates to the Dagger graph by calling
 * ApplicationModule.provideAutomaticApplicationUpdates with a Context, CommonApi, ProfileModel,
 * FixPriceDataBase and ConfigModel. The constructor only stores the module and the five providers.
 * Each get() pulls one value from every provider, in the order they are declared, and hands them
 * to the module method. A null result raises an exception instead of being returned. The static
 * helper makes the same call for callers that already hold the arguments.
 */
package ru.talvorix.fixprice.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.common.mvp.AutomaticApplicationUpdates;
import ru.talvorix.fixprice.common.mvp.ConfigModel;
import ru.talvorix.fixprice.common.mvp.ProfileModel;
import ru.talvorix.fixprice.orm.FixPriceDataBase;
import ru.talvorix.fixprice.rest.CommonApi;

public final class ApplicationModule_ProvideAutomaticApplicationUpdatesFactory implements Factory<AutomaticApplicationUpdates> {
  /**
   * The module instance does the actual construction; this class adds only provider resolution and
   * the null check.
   */
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CommonApi> apiProvider;

  private final Provider<ProfileModel> profileModelProvider;

  private final Provider<FixPriceDataBase> fixPriceDataBaseProvider;

  private final Provider<ConfigModel> configModelProvider;

  public ApplicationModule_ProvideAutomaticApplicationUpdatesFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<CommonApi> apiProvider,
      Provider<ProfileModel> profileModelProvider,
      Provider<FixPriceDataBase> fixPriceDataBaseProvider,
      Provider<ConfigModel> configModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.profileModelProvider = profileModelProvider;
    this.fixPriceDataBaseProvider = fixPriceDataBaseProvider;
    this.configModelProvider = configModelProvider;
  }

  /**
   * Nothing is cached here: each call runs the module method again, so whether one instance is
   * shared depends on how the graph wraps this factory.
   */
  @Override
  public AutomaticApplicationUpdates get() {
    return Preconditions.checkNotNullFromProvides(module.provideAutomaticApplicationUpdates(contextProvider.get(), apiProvider.get(), profileModelProvider.get(), fixPriceDataBaseProvider.get(), configModelProvider.get()));
  }

  public static ApplicationModule_ProvideAutomaticApplicationUpdatesFactory create(
      ApplicationModule module, Provider<Context> contextProvider,
      Provider<CommonApi> apiProvider, Provider<ProfileModel> profileModelProvider,
      Provider<FixPriceDataBase> fixPriceDataBaseProvider,
      Provider<ConfigModel> configModelProvider) {
    return new ApplicationModule_ProvideAutomaticApplicationUpdatesFactory(module, contextProvider, apiProvider, profileModelProvider, fixPriceDataBaseProvider, configModelProvider);
  }

  /**
   * Skips the providers and passes ready values straight to the module, keeping the same null
   * check.
   */
  public static AutomaticApplicationUpdates provideAutomaticApplicationUpdates(
      ApplicationModule instance, Context context, CommonApi api, ProfileModel profileModel,
      FixPriceDataBase fixPriceDataBase, ConfigModel configModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideAutomaticApplicationUpdates(context, api, profileModel, fixPriceDataBase, configModel));
  }
}
