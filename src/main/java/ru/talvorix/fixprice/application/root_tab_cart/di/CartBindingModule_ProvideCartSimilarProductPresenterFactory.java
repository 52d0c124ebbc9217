/*
 * Builds a CartSimilarProductsPresenter for Dagger from a CartBindingModule instance plus six
 * provided dependencies, including a Bundle. get() resolves each provider and forwards the values
 * to the static helper, which calls the module's provideCartSimilarProductPresenter and refuses a
 * null result. Construction through create or the constructor only stores references; resolution
 * happens on each get().
 */
package ru.talvorix.fixprice.application.root_tab_cart.di;

import android.content.Context;
import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartSimilarProductsPresenter;
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel;
import ru.talvorix.fixprice.common.mvp.cart.CartModel;
import ru.talvorix.fixprice.common.mvp.favorites.FavoritesModel;
import ru.talvorix.fixprice.rest.ProductApi;

public final class CartBindingModule_ProvideCartSimilarProductPresenterFactory implements Factory<CartSimilarProductsPresenter> {
  private final CartBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ProductApi> productApiProvider;

  /**
   * The Bundle arrives through its own provider like any other dependency, so its contents are
   * fixed by whatever binding supplies Bundle in the graph, not by this factory.
   */
  private final Provider<Bundle> bundleProvider;

  private final Provider<CartModel> cartModelProvider;

  private final Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider;

  private final Provider<FavoritesModel> favoritesModelProvider;

  public CartBindingModule_ProvideCartSimilarProductPresenterFactory(CartBindingModule module,
      Provider<Context> contextProvider, Provider<ProductApi> productApiProvider,
      Provider<Bundle> bundleProvider, Provider<CartModel> cartModelProvider,
      Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider,
      Provider<FavoritesModel> favoritesModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.productApiProvider = productApiProvider;
    this.bundleProvider = bundleProvider;
    this.cartModelProvider = cartModelProvider;
    this.userAgeConfirmationModelProvider = userAgeConfirmationModelProvider;
    this.favoritesModelProvider = favoritesModelProvider;
  }

  @Override
  public CartSimilarProductsPresenter get() {
    // The six providers are resolved left to right in argument order, with context first and
    // favoritesModel last, and each call to get() resolves them anew.
    return provideCartSimilarProductPresenter(module, contextProvider.get(), productApiProvider.get(), bundleProvider.get(), cartModelProvider.get(), userAgeConfirmationModelProvider.get(), favoritesModelProvider.get());
  }

  public static CartBindingModule_ProvideCartSimilarProductPresenterFactory create(
      CartBindingModule module, Provider<Context> contextProvider,
      Provider<ProductApi> productApiProvider, Provider<Bundle> bundleProvider,
      Provider<CartModel> cartModelProvider,
      Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider,
      Provider<FavoritesModel> favoritesModelProvider) {
    // create only wraps the constructor, so both construction paths yield the same factory state.
    return new CartBindingModule_ProvideCartSimilarProductPresenterFactory(module, contextProvider, productApiProvider, bundleProvider, cartModelProvider, userAgeConfirmationModelProvider, favoritesModelProvider);
  }

  public static CartSimilarProductsPresenter provideCartSimilarProductPresenter(
      CartBindingModule instance, Context context, ProductApi productApi, Bundle bundle,
      CartModel cartModel, UserAgeConfirmationModel userAgeConfirmationModel,
      FavoritesModel favoritesModel) {
    // The module result is passed through checkNotNullFromProvides, which throws a
    // NullPointerException on null and otherwise returns the presenter unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideCartSimilarProductPresenter(context, productApi, bundle, cartModel, userAgeConfirmationModel, favoritesModel));
  }
}
