/*
 * Produces a SettingsPresenter each time get() is called. It resolves the context, profile API,
 * profile model and registration API from providers and forwards them to
 * SettingsBindingModule.provideSettingsPresenter. The constructor and create() only keep
 * references, so no dependency is touched until get(). The static method is the shared entry point
 * for both paths and rejects a null result.
 */
package ru.talvorix.fixprice.application.profile.settings.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.settings.mvp.SettingsPresenter;
import ru.talvorix.fixprice.common.mvp.ProfileModelV2;
import ru.talvorix.fixprice.rest.ProfileApi;
import ru.talvorix.fixprice.rest.RegistrationApi;

public final class SettingsBindingModule_ProvideSettingsPresenterFactory implements Factory<SettingsPresenter> {
  private final SettingsBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ProfileApi> apiProvider;

  private final Provider<ProfileModelV2> profileModelProvider;

  private final Provider<RegistrationApi> registrationApiProvider;

  public SettingsBindingModule_ProvideSettingsPresenterFactory(SettingsBindingModule module,
      Provider<Context> contextProvider, Provider<ProfileApi> apiProvider,
      Provider<ProfileModelV2> profileModelProvider,
      Provider<RegistrationApi> registrationApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.profileModelProvider = profileModelProvider;
    this.registrationApiProvider = registrationApiProvider;
  }

  @Override
  public SettingsPresenter get() {
    // The four providers are queried on every call, in parameter order; whether the same objects
    // come back each time is up to those providers.
    return provideSettingsPresenter(module, contextProvider.get(), apiProvider.get(), profileModelProvider.get(), registrationApiProvider.get());
  }

  public static SettingsBindingModule_ProvideSettingsPresenterFactory create(
      SettingsBindingModule module, Provider<Context> contextProvider,
      Provider<ProfileApi> apiProvider, Provider<ProfileModelV2> profileModelProvider,
      Provider<RegistrationApi> registrationApiProvider) {
    return new SettingsBindingModule_ProvideSettingsPresenterFactory(module, contextProvider, apiProvider, profileModelProvider, registrationApiProvider);
  }

  public static SettingsPresenter provideSettingsPresenter(SettingsBindingModule instance,
      Context context, ProfileApi api, ProfileModelV2 profileModel,
      RegistrationApi registrationApi) {
    // Throws NullPointerException when the module method returns null, instead of passing null on
    // to whoever injects the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsPresenter(context, api, profileModel, registrationApi));
  }
}
