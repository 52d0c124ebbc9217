/*
 * Builds ForceUpdatePresenter instances for Dagger. get() resolves a Context, a CommonApi, a
 * BundleService and a ProfileModelV2 from its four providers, in that order. It then passes them,
 * with the held module, to the module's provideForceUpdatePresenter and rejects a null result. The
 * create method and the constructor only store references, so dependencies are resolved lazily at
 * each get().
 */
package ru.talvorix.fixprice.application.force_update.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.force_update.mvp.ForceUpdatePresenter;
import ru.talvorix.fixprice.common.BundleService;
import ru.talvorix.fixprice.common.mvp.ProfileModelV2;
import ru.talvorix.fixprice.rest.CommonApi;

public final class ForceUpdateBindingModule_ProvideForceUpdatePresenterFactory implements Factory<ForceUpdatePresenter> {
  /**
   * The module instance is required because provideForceUpdatePresenter is not static.
   */
  private final ForceUpdateBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CommonApi> apiProvider;

  private final Provider<BundleService> bundleServiceProvider;

  private final Provider<ProfileModelV2> profileModelProvider;

  public ForceUpdateBindingModule_ProvideForceUpdatePresenterFactory(
      ForceUpdateBindingModule module, Provider<Context> contextProvider,
      Provider<CommonApi> apiProvider, Provider<BundleService> bundleServiceProvider,
      Provider<ProfileModelV2> profileModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.bundleServiceProvider = bundleServiceProvider;
    this.profileModelProvider = profileModelProvider;
  }

  @Override
  public ForceUpdatePresenter get() {
    // All four providers are resolved before the module is called, so a failure in any one of them
    // leaves no partially built presenter.
    return provideForceUpdatePresenter(module, contextProvider.get(), apiProvider.get(), bundleServiceProvider.get(), profileModelProvider.get());
  }

  public static ForceUpdateBindingModule_ProvideForceUpdatePresenterFactory create(
      ForceUpdateBindingModule module, Provider<Context> contextProvider,
      Provider<CommonApi> apiProvider, Provider<BundleService> bundleServiceProvider,
      Provider<ProfileModelV2> profileModelProvider) {
    return new ForceUpdateBindingModule_ProvideForceUpdatePresenterFactory(module, contextProvider, apiProvider, bundleServiceProvider, profileModelProvider);
  }

  public static ForceUpdatePresenter provideForceUpdatePresenter(ForceUpdateBindingModule instance,
      Context context, CommonApi api, BundleService bundleService, ProfileModelV2 profileModel) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideForceUpdatePresenter(context, api, bundleService, profileModel));
  }
}
