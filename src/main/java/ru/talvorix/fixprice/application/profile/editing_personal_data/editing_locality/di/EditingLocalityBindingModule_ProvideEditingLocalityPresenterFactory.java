/*
 * Builds an EditingLocalityPresenter for injection by passing a Context, a CommonApi, a
 * ProfileModel and an Intent to EditingLocalityBindingModule. The four inputs are held as
 * providers and resolved only when get() runs. They then go through the static
 * provideEditingLocalityPresenter, which callers that already hold the values can also use. The
 * Intent is the same type the bundle factory in this package returns.
 */
package ru.talvorix.fixprice.application.profile.editing_personal_data.editing_locality.di;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.editing_personal_data.editing_locality.mvp.EditingLocalityPresenter;
import ru.talvorix.fixprice.common.mvp.ProfileModel;
import ru.talvorix.fixprice.rest.CommonApi;

public final class EditingLocalityBindingModule_ProvideEditingLocalityPresenterFactory implements Factory<EditingLocalityPresenter> {
  private final EditingLocalityBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CommonApi> apiProvider;

  private final Provider<ProfileModel> profileModelProvider;

  private final Provider<Intent> intentProvider;

  public EditingLocalityBindingModule_ProvideEditingLocalityPresenterFactory(
      EditingLocalityBindingModule module, Provider<Context> contextProvider,
      Provider<CommonApi> apiProvider, Provider<ProfileModel> profileModelProvider,
      Provider<Intent> intentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.profileModelProvider = profileModelProvider;
    this.intentProvider = intentProvider;
  }

  /**
   * Every call resolves all four providers in the order context, api, profile model, intent, and
   * asks the module for a presenter. This factory keeps no instance.
   */
  @Override
  public EditingLocalityPresenter get() {
    return provideEditingLocalityPresenter(module, contextProvider.get(), apiProvider.get(),
        profileModelProvider.get(), intentProvider.get());
  }

  public static EditingLocalityBindingModule_ProvideEditingLocalityPresenterFactory create(
      EditingLocalityBindingModule module, Provider<Context> contextProvider,
      Provider<CommonApi> apiProvider, Provider<ProfileModel> profileModelProvider,
      Provider<Intent> intentProvider) {
    return new EditingLocalityBindingModule_ProvideEditingLocalityPresenterFactory(module, contextProvider, apiProvider, profileModelProvider, intentProvider);
  }

  /**
   * Wrapping the result in checkNotNullFromProvides turns a null from the module into a
   * NullPointerException here, instead of letting a null presenter reach the activity.
   */
  public static EditingLocalityPresenter provideEditingLocalityPresenter(
      EditingLocalityBindingModule instance, Context context, CommonApi api,
      ProfileModel profileModel, Intent bundle) {
    return Preconditions.checkNotNullFromProvides(instance.provideEditingLocalityPresenter(context, api, profileModel, bundle));
  }
}
