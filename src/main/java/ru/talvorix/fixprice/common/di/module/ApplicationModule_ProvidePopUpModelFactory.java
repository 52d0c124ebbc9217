/*
 * Assembles a PopupModule from three dependencies: a Context, a CommonApi and a ProfileModelV2.
 * Each is taken from its own provider when get() runs and passed with the stored module to
 * ApplicationModule.providePopUpModel. The static providePopUpModel carries the null check, so
 * both the factory path and direct calls reject a null module result.
 */
package ru.talvorix.fixprice.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.common.mvp.PopupModule;
import ru.talvorix.fixprice.common.mvp.ProfileModelV2;
import ru.talvorix.fixprice.rest.CommonApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvidePopUpModelFactory implements Factory<PopupModule> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CommonApi> apiProvider;

  private final Provider<ProfileModelV2> profileProvider;

  public ApplicationModule_ProvidePopUpModelFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<CommonApi> apiProvider,
      Provider<ProfileModelV2> profileProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.profileProvider = profileProvider;
  }

  @Override
  public PopupModule get() {
    // Java evaluates arguments left to right, so the providers are asked in the order Context,
    // CommonApi, ProfileModelV2. An exception from an earlier one stops the later ones from being
    // consulted.
    return providePopUpModel(module, contextProvider.get(), apiProvider.get(), profileProvider.get());
  }

  public static ApplicationModule_ProvidePopUpModelFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<CommonApi> apiProvider,
      Provider<ProfileModelV2> profileProvider) {
    return new ApplicationModule_ProvidePopUpModelFactory(module, contextProvider, apiProvider, profileProvider);
  }

  public static PopupModule providePopUpModel(ApplicationModule instance, Context context,
      CommonApi api, ProfileModelV2 profile) {
    return Preconditions.checkNotNullFromProvides(instance.providePopUpModel(context, api, profile));
  }
}
