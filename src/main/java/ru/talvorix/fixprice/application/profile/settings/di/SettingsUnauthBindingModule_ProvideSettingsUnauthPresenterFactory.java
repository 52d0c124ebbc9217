/*
 * Supplies SettingsUnauthPresenter instances through SettingsUnauthBindingModule, following the
 * same path as the settings presenter factory but without a registration API. get() resolves the
 * context, profile API and profile model, then calls the static provide method. Only references
 * are kept at construction, so nothing is resolved before the first get().
 */
package ru.talvorix.fixprice.application.profile.settings.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.settings.mvp.SettingsUnauthPresenter;
import ru.talvorix.fixprice.common.mvp.ProfileModelV2;
import ru.talvorix.fixprice.rest.ProfileApi;

public final class SettingsUnauthBindingModule_ProvideSettingsUnauthPresenterFactory implements Factory<SettingsUnauthPresenter> {
  private final SettingsUnauthBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ProfileApi> apiProvider;

  private final Provider<ProfileModelV2> profileModelProvider;

  public SettingsUnauthBindingModule_ProvideSettingsUnauthPresenterFactory(
      SettingsUnauthBindingModule module, Provider<Context> contextProvider,
      Provider<ProfileApi> apiProvider, Provider<ProfileModelV2> profileModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.profileModelProvider = profileModelProvider;
  }

  @Override
  public SettingsUnauthPresenter get() {
    // Makes three provider lookups per call, in argument order. No result is cached here, so
    // repeated calls ask the module again.
    return provideSettingsUnauthPresenter(module, contextProvider.get(), apiProvider.get(), profileModelProvider.get());
  }

  public static SettingsUnauthBindingModule_ProvideSettingsUnauthPresenterFactory create(
      SettingsUnauthBindingModule module, Provider<Context> contextProvider,
      Provider<ProfileApi> apiProvider, Provider<ProfileModelV2> profileModelProvider) {
    return new SettingsUnauthBindingModule_ProvideSettingsUnauthPresenterFactory(module, contextProvider, apiProvider, profileModelProvider);
  }

  public static SettingsUnauthPresenter provideSettingsUnauthPresenter(
      SettingsUnauthBindingModule instance, Context context, ProfileApi api,
      ProfileModelV2 profileModel) {
    // A null from the module method raises NullPointerException here rather than reaching the code
    // that receives the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsUnauthPresenter(context, api, profileModel));
  }
}
