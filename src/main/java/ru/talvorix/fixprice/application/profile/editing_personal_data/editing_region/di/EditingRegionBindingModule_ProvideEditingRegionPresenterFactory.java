/*
 * Creates an EditingRegionPresenter for injection from a Context, a CommonApi, a ProfileModel and
 * an Intent, all supplied lazily through providers and passed to EditingRegionBindingModule. get()
 * resolves them and routes through the static provideEditingRegionPresenter, which callers holding
 * the values can use directly. The constructor and create() only store the module and providers,
 * so building the factory calls none of them.
 */
package ru.talvorix.fixprice.application.profile.editing_personal_data.editing_region.di;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.editing_personal_data.editing_region.mvp.EditingRegionPresenter;
import ru.talvorix.fixprice.common.mvp.ProfileModel;
import ru.talvorix.fixprice.rest.CommonApi;

public final class EditingRegionBindingModule_ProvideEditingRegionPresenterFactory implements Factory<EditingRegionPresenter> {
  private final EditingRegionBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CommonApi> apiProvider;

  private final Provider<ProfileModel> profileModelProvider;

  private final Provider<Intent> intentProvider;

  public EditingRegionBindingModule_ProvideEditingRegionPresenterFactory(
      EditingRegionBindingModule module, Provider<Context> contextProvider,
      Provider<CommonApi> apiProvider, Provider<ProfileModel> profileModelProvider,
      Provider<Intent> intentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.profileModelProvider = profileModelProvider;
    this.intentProvider = intentProvider;
  }

  /**
   * Resolves the providers in the order context, api, profile model, intent on every call, and
   * returns the presenter the module builds. Nothing is cached.
   */
  @Override
  public EditingRegionPresenter get() {
    return provideEditingRegionPresenter(module, contextProvider.get(), apiProvider.get(), profileModelProvider.get(), intentProvider.get());
  }

  public static EditingRegionBindingModule_ProvideEditingRegionPresenterFactory create(
      EditingRegionBindingModule module, Provider<Context> contextProvider,
      Provider<CommonApi> apiProvider, Provider<ProfileModel> profileModelProvider,
      Provider<Intent> intentProvider) {
    return new EditingRegionBindingModule_ProvideEditingRegionPresenterFactory(module, contextProvider, apiProvider, profileModelProvider, intentProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so the
   * activity never receives a null presenter from this path.
   */
  public static EditingRegionPresenter provideEditingRegionPresenter(
      EditingRegionBindingModule instance, Context context, CommonApi api,
      ProfileModel profileModel, Intent intent) {
    return Preconditions.checkNotNullFromProvides(instance.provideEditingRegionPresenter(context, api, profileModel, intent));
  }
}
