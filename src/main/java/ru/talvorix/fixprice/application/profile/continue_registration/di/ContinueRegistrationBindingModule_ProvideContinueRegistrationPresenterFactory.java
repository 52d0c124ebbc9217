/*
 * Builds a ContinueRegistrationPresenter from a resolved Context, RegistrationApi, ProfileModelV2
 * and Intent by calling ContinueRegistrationBindingModule.provideContinueRegistrationPresenter.
 * The constructor and create only store the module and four providers. Each get resolves all four
 * again and asks the module for a presenter. A null result is rejected before it is returned.
 */
package ru.talvorix.fixprice.application.profile.continue_registration.di;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.continue_registration.mvp.ContinueRegistrationPresenter;
import ru.talvorix.fixprice.common.mvp.ProfileModelV2;
import ru.talvorix.fixprice.rest.RegistrationApi;

public final class ContinueRegistrationBindingModule_ProvideContinueRegistrationPresenterFactory implements Factory<ContinueRegistrationPresenter> {
  private final ContinueRegistrationBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<RegistrationApi> apiProvider;

  private final Provider<ProfileModelV2> profileModelProvider;

  /**
   * The Intent is of the type that ContinueRegistrationBindingModule_ProvideBundleFactory builds
   * from the activity.
   */
  private final Provider<Intent> intentProvider;

  public ContinueRegistrationBindingModule_ProvideContinueRegistrationPresenterFactory(
      ContinueRegistrationBindingModule module, Provider<Context> contextProvider,
      Provider<RegistrationApi> apiProvider, Provider<ProfileModelV2> profileModelProvider,
      Provider<Intent> intentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.profileModelProvider = profileModelProvider;
    this.intentProvider = intentProvider;
  }

  @Override
  public ContinueRegistrationPresenter get() {
    // The arguments are resolved in order: context, api, profile model, then intent. An exception
    // in one stops the rest and the module call.
    return provideContinueRegistrationPresenter(module, contextProvider.get(), apiProvider.get(), profileModelProvider.get(), intentProvider.get());
  }

  public static ContinueRegistrationBindingModule_ProvideContinueRegistrationPresenterFactory create(
      ContinueRegistrationBindingModule module, Provider<Context> contextProvider,
      Provider<RegistrationApi> apiProvider, Provider<ProfileModelV2> profileModelProvider,
      Provider<Intent> intentProvider) {
    return new ContinueRegistrationBindingModule_ProvideContinueRegistrationPresenterFactory(module, contextProvider, apiProvider, profileModelProvider, intentProvider);
  }

  public static ContinueRegistrationPresenter provideContinueRegistrationPresenter(
      ContinueRegistrationBindingModule instance, Context context, RegistrationApi api,
      ProfileModelV2 profileModel, Intent intent) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, and
    // otherwise returns the presenter unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideContinueRegistrationPresenter(context, api, profileModel, intent));
  }
}
