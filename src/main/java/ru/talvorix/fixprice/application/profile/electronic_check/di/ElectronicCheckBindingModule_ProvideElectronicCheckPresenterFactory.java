/*
 * Builds an ElectronicCheckPresenter from a ProfileApi, a ProfileModelV2 and a Bundle, each drawn
 * from its own provider when get is called. The constructor and create only store the module and
 * providers, so resolution is lazy and is repeated on every get. The static
 * provideElectronicCheckPresenter delegates to the module method of the same name and rejects a
 * null result.
 */
package ru.talvorix.fixprice.application.profile.electronic_check.di;

import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.electronic_check.mvp.ElectronicCheckPresenter;
import ru.talvorix.fixprice.common.mvp.ProfileModelV2;
import ru.talvorix.fixprice.rest.ProfileApi;

public final class ElectronicCheckBindingModule_ProvideElectronicCheckPresenterFactory implements Factory<ElectronicCheckPresenter> {
  private final ElectronicCheckBindingModule module;

  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<ProfileModelV2> profileModelV2Provider;

  private final Provider<Bundle> bundleProvider;

  public ElectronicCheckBindingModule_ProvideElectronicCheckPresenterFactory(
      ElectronicCheckBindingModule module, Provider<ProfileApi> profileApiProvider,
      Provider<ProfileModelV2> profileModelV2Provider, Provider<Bundle> bundleProvider) {
    this.module = module;
    this.profileApiProvider = profileApiProvider;
    this.profileModelV2Provider = profileModelV2Provider;
    this.bundleProvider = bundleProvider;
  }

  @Override
  public ElectronicCheckPresenter get() {
    // The providers are resolved in declaration order. If one of them throws, the later ones are
    // not asked and the module method is never reached, so no partial presenter is built.
    return provideElectronicCheckPresenter(module, profileApiProvider.get(), profileModelV2Provider.get(), bundleProvider.get());
  }

  public static ElectronicCheckBindingModule_ProvideElectronicCheckPresenterFactory create(
      ElectronicCheckBindingModule module, Provider<ProfileApi> profileApiProvider,
      Provider<ProfileModelV2> profileModelV2Provider, Provider<Bundle> bundleProvider) {
    return new ElectronicCheckBindingModule_ProvideElectronicCheckPresenterFactory(module, profileApiProvider, profileModelV2Provider, bundleProvider);
  }

  public static ElectronicCheckPresenter provideElectronicCheckPresenter(
      ElectronicCheckBindingModule instance,
      ProfileApi profileApi,
      ProfileModelV2 profileModelV2,
      Bundle bundle) {
    // A null return from the module raises a NullPointerException here rather than handing null to
    // the field or caller that asked for the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideElectronicCheckPresenter(profileApi, profileModelV2, bundle));
  }
}
