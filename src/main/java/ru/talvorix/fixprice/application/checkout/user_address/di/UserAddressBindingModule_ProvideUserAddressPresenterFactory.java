/*
 * Builds a UserAddressPresenter from a Context, a CommonApi and a Bundle via
 * UserAddressBindingModule.provideUserAddressPresenter. The constructor and create only keep the
 * module and the three providers. get() resolves the providers and calls the static method, which
 * rejects a null presenter.
 */
package ru.talvorix.fixprice.application.checkout.user_address.di;

import android.content.Context;
import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.checkout.user_address.mvp.UserAddressPresenter;
import ru.talvorix.fixprice.rest.CommonApi;

public final class UserAddressBindingModule_ProvideUserAddressPresenterFactory
    implements Factory<UserAddressPresenter> {
  private final UserAddressBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CommonApi> commonApiProvider;

  private final Provider<Bundle> bundleProvider;

  public UserAddressBindingModule_ProvideUserAddressPresenterFactory(
      UserAddressBindingModule module,
      Provider<Context> contextProvider,
      Provider<CommonApi> commonApiProvider,
      Provider<Bundle> bundleProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.commonApiProvider = commonApiProvider;
    this.bundleProvider = bundleProvider;
  }

  @Override
  public UserAddressPresenter get() {
    // The lookups run in argument order: context, then CommonApi, then bundle. They are repeated
    // on every get(), and this factory keeps no instance between calls.
    return provideUserAddressPresenter(
        module, contextProvider.get(), commonApiProvider.get(), bundleProvider.get());
  }

  public static UserAddressBindingModule_ProvideUserAddressPresenterFactory create(
      UserAddressBindingModule module,
      Provider<Context> contextProvider,
      Provider<CommonApi> commonApiProvider,
      Provider<Bundle> bundleProvider) {
    return new UserAddressBindingModule_ProvideUserAddressPresenterFactory(
        module, contextProvider, commonApiProvider, bundleProvider);
  }

  public static UserAddressPresenter provideUserAddressPresenter(
      UserAddressBindingModule instance,
      Context context,
      CommonApi commonApi,
      Bundle bundle) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException rather
    // than handing null to whoever asked for the presenter.
    return Preconditions.checkNotNullFromProvides(
        instance.provideUserAddressPresenter(context, commonApi, bundle));
  }
}
