/*
 * Builds a CartSliderPresenter for Dagger from a held CartBindingModule and the same five
 * dependency types that the novelty slider factory uses, but routes them to the module's
 * provideSliderPresenter instead. get() resolves every provider and calls the static helper, which
 * rejects a null result. Creating the factory stores references only.
 */
package ru.talvorix.fixprice.application.root_tab_cart.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartSliderPresenter;
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel;
import ru.talvorix.fixprice.common.mvp.cart.CartModel;
import ru.talvorix.fixprice.common.mvp.favorites.FavoritesModel;
import ru.talvorix.fixprice.orm.FixPriceDataBase;
import ru.talvorix.fixprice.rest.TitleApi;

public final class CartBindingModule_ProvideSliderPresenterFactory implements Factory<CartSliderPresenter> {
  /**
   * The module instance is held directly because provideSliderPresenter is called on it, and that
   * same object serves every get() call.
   */
  private final CartBindingModule module;

  private final Provider<TitleApi> apiProvider;

  private final Provider<CartModel> cartModelProvider;

  private final Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider;

  private final Provider<FixPriceDataBase> fixPriceDataBaseProvider;

  private final Provider<FavoritesModel> favoritesModelProvider;

  public CartBindingModule_ProvideSliderPresenterFactory(CartBindingModule module,
      Provider<TitleApi> apiProvider, Provider<CartModel> cartModelProvider,
      Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider,
      Provider<FixPriceDataBase> fixPriceDataBaseProvider,
      Provider<FavoritesModel> favoritesModelProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.cartModelProvider = cartModelProvider;
    this.userAgeConfirmationModelProvider = userAgeConfirmationModelProvider;
    this.fixPriceDataBaseProvider = fixPriceDataBaseProvider;
    this.favoritesModelProvider = favoritesModelProvider;
  }

  @Override
  public CartSliderPresenter get() {
    // The providers are resolved left to right in argument order on every call. Whether each call
    // yields a new presenter or a shared one depends on the bindings and the module method.
    return provideSliderPresenter(module, apiProvider.get(), cartModelProvider.get(), userAgeConfirmationModelProvider.get(), fixPriceDataBaseProvider.get(), favoritesModelProvider.get());
  }

  public static CartBindingModule_ProvideSliderPresenterFactory create(CartBindingModule module,
      Provider<TitleApi> apiProvider, Provider<CartModel> cartModelProvider,
      Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider,
      Provider<FixPriceDataBase> fixPriceDataBaseProvider,
      Provider<FavoritesModel> favoritesModelProvider) {
    // create only wraps the constructor, so the two construction paths are interchangeable.
    return new CartBindingModule_ProvideSliderPresenterFactory(module, apiProvider, cartModelProvider, userAgeConfirmationModelProvider, fixPriceDataBaseProvider, favoritesModelProvider);
  }

  public static CartSliderPresenter provideSliderPresenter(CartBindingModule instance, TitleApi api,
      CartModel cartModel, UserAgeConfirmationModel userAgeConfirmationModel,
      FixPriceDataBase fixPriceDataBase, FavoritesModel favoritesModel) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, and
    // otherwise returns the presenter unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideSliderPresenter(api, cartModel, userAgeConfirmationModel, fixPriceDataBase, favoritesModel));
  }
}
