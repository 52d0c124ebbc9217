/*
 * Dagger factory that builds EditingAddressPresenter through EditingAddressBindingModule. It keeps
 * the module and three providers. Each get() resolves the context, the ProfileApi and the
 * ProfileModel in that order and passes them to the module method. A null result from the module
 * is rejected rather than injected.
 */
package ru.talvorix.fixprice.application.profile.editing_personal_data.address.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.editing_personal_data.address.mvp.EditingAddressPresenter;
import ru.talvorix.fixprice.common.mvp.ProfileModel;
import ru.talvorix.fixprice.rest.ProfileApi;

public final class EditingAddressBindingModule_ProvideEditingAddressPresenterFactory implements Factory<EditingAddressPresenter> {
  private final EditingAddressBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ProfileApi> apiProvider;

  private final Provider<ProfileModel> profileModelProvider;

  public EditingAddressBindingModule_ProvideEditingAddressPresenterFactory(
      EditingAddressBindingModule module, Provider<Context> contextProvider,
      Provider<ProfileApi> apiProvider, Provider<ProfileModel> profileModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.profileModelProvider = profileModelProvider;
  }

  @Override
  public EditingAddressPresenter get() {
    // Every call resolves all three providers again and makes a fresh module call, so any reuse of
    // the presenter comes from scoping in the component, not from this class.
    return provideEditingAddressPresenter(module, contextProvider.get(), apiProvider.get(), profileModelProvider.get());
  }

  public static EditingAddressBindingModule_ProvideEditingAddressPresenterFactory create(
      EditingAddressBindingModule module, Provider<Context> contextProvider,
      Provider<ProfileApi> apiProvider, Provider<ProfileModel> profileModelProvider) {
    return new EditingAddressBindingModule_ProvideEditingAddressPresenterFactory(module, contextProvider, apiProvider, profileModelProvider);
  }

  /**
   * Static entry point that components may call directly with already-resolved arguments.
   */
  public static EditingAddressPresenter provideEditingAddressPresenter(
      EditingAddressBindingModule instance, Context context, ProfileApi api,
      ProfileModel profileModel) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // consumers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideEditingAddressPresenter(context, api, profileModel));
  }
}
