/*
 * Builds a UserDeliveryAddressPresenter on demand for Dagger. On each get(), the stored Context
 * and ProfileApi providers are resolved and handed to the module's providePresenter. The static
 * create and providePresenter methods let wiring code make the factory, or call the module,
 * without going through the constructor. The class holds no presenter, so every get() asks the
 * module again.
 */
package ru.talvorix.fixprice.application.profile.editing_delivery_address.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.profile.editing_delivery_address.mvp.UserDeliveryAddressPresenter;
import ru.talvorix.fixprice.rest.ProfileApi;

public final class UserDeliveryAddressBindingModule_ProvidePresenterFactory implements Factory<UserDeliveryAddressPresenter> {
  private final UserDeliveryAddressBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ProfileApi> apiProvider;

  public UserDeliveryAddressBindingModule_ProvidePresenterFactory(
      UserDeliveryAddressBindingModule module,
      Provider<Context> contextProvider,
      Provider<ProfileApi> apiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public UserDeliveryAddressPresenter get() {
    // The context provider is resolved before the api provider. Both are resolved fresh on every
    // call, so any caching depends on what those providers do.
    return providePresenter(module, contextProvider.get(), apiProvider.get());
  }

  public static UserDeliveryAddressBindingModule_ProvidePresenterFactory create(
      UserDeliveryAddressBindingModule module,
      Provider<Context> contextProvider,
      Provider<ProfileApi> apiProvider) {
    return new UserDeliveryAddressBindingModule_ProvidePresenterFactory(
        module, contextProvider, apiProvider);
  }

  public static UserDeliveryAddressPresenter providePresenter(
      UserDeliveryAddressBindingModule instance, Context context, ProfileApi api) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // missing presenter fails here instead of later at the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(context, api));
  }
}
