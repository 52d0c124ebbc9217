/*
 * Builds a ShortProductPresenter on demand by pulling five dependencies from their providers and
 * passing them, with the module, to the module's provideShortProductPresenter. get() drives the
 * path for each request. The constructor and create() only store the providers. The static
 * provideShortProductPresenter lets a caller that already holds the values skip the providers. A
 * null from the module method is turned into an exception rather than returned.
 */
package ru.talvorix.fixprice.application.product.di;

import android.content.Context;
import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.product.mvp.ShortProductPresenter;
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationInteractor;
import ru.talvorix.fixprice.common.mvp.cart.CartModel;
import ru.talvorix.fixprice.rest.ProductApi;

public final class ProductBindingModule_ProvideShortProductPresenterFactory implements Factory<ShortProductPresenter> {
  private final ProductBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ProductApi> apiProvider;

  private final Provider<Bundle> bundleProvider;

  private final Provider<CartModel> cartModelProvider;

  private final Provider<UserAgeConfirmationInteractor> userAgeConfirmationInteractorProvider;

  public ProductBindingModule_ProvideShortProductPresenterFactory(ProductBindingModule module,
      Provider<Context> contextProvider, Provider<ProductApi> apiProvider,
      Provider<Bundle> bundleProvider, Provider<CartModel> cartModelProvider,
      Provider<UserAgeConfirmationInteractor> userAgeConfirmationInteractorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.bundleProvider = bundleProvider;
    this.cartModelProvider = cartModelProvider;
    this.userAgeConfirmationInteractorProvider = userAgeConfirmationInteractorProvider;
  }

  @Override
  public ShortProductPresenter get() {
    // Each call resolves all five providers afresh, in argument order: context, API, bundle, cart
    // model, then the age-confirmation interactor. Any caching depends on those providers, not on
    // this factory.
    return provideShortProductPresenter(module, contextProvider.get(), apiProvider.get(), bundleProvider.get(), cartModelProvider.get(), userAgeConfirmationInteractorProvider.get());
  }

  public static ProductBindingModule_ProvideShortProductPresenterFactory create(ProductBindingModule module,
      Provider<Context> contextProvider, Provider<ProductApi> apiProvider,
      Provider<Bundle> bundleProvider, Provider<CartModel> cartModelProvider,
      Provider<UserAgeConfirmationInteractor> userAgeConfirmationInteractorProvider) {
    return new ProductBindingModule_ProvideShortProductPresenterFactory(module, contextProvider, apiProvider, bundleProvider, cartModelProvider, userAgeConfirmationInteractorProvider);
  }

  public static ShortProductPresenter provideShortProductPresenter(ProductBindingModule instance,
      Context context, ProductApi api, Bundle bundle, CartModel cartModel,
      UserAgeConfirmationInteractor userAgeConfirmationInteractor) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // consumer of this binding never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideShortProductPresenter(context, api, bundle, cartModel, userAgeConfirmationInteractor));
  }
}
