/*
 * Builds a NoveltySliderPresenter for Dagger by combining a held CartBindingModule with five
 * provided dependencies: TitleApi, CartModel, UserAgeConfirmationModel, FixPriceDataBase and
 * FavoritesModel. get() resolves them and delegates to the static helper, which calls the module's
 * provideNoveltySliderPresenter and rejects a null result. The factory itself stores only
 * references and builds nothing until get() is called.
 */
package ru.talvorix.fixprice.application.root_tab_cart.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.root_tab_cart.mvp.NoveltySliderPresenter;
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel;
import ru.talvorix.fixprice.common.mvp.cart.CartModel;
import ru.talvorix.fixprice.common.mvp.favorites.FavoritesModel;
import ru.talvorix.fixprice.orm.FixPriceDataBase;
import ru.talvorix.fixprice.rest.TitleApi;

public final class CartBindingModule_ProvideNoveltySliderPresenterFactory implements Factory<NoveltySliderPresenter> {
  /**
   * The module is held directly because provideNoveltySliderPresenter is an instance method on it,
   * and the same object is reused across calls.
   */
  private final CartBindingModule module;

  private final Provider<TitleApi> apiProvider;

  private final Provider<CartModel> cartModelProvider;

  private final Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider;

  private final Provider<FixPriceDataBase> fixPriceDataBaseProvider;

  private final Provider<FavoritesModel> favoritesModelProvider;

  public CartBindingModule_ProvideNoveltySliderPresenterFactory(CartBindingModule module,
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
  public NoveltySliderPresenter get() {
    // The providers are resolved in argument order, api first and favoritesModel last, so a
    // failure in an earlier provider stops the later ones from being called.
    return provideNoveltySliderPresenter(module, apiProvider.get(), cartModelProvider.get(), userAgeConfirmationModelProvider.get(), fixPriceDataBaseProvider.get(), favoritesModelProvider.get());
  }

  public static CartBindingModule_ProvideNoveltySliderPresenterFactory create(
      CartBindingModule module, Provider<TitleApi> apiProvider,
      Provider<CartModel> cartModelProvider,
      Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider,
      Provider<FixPriceDataBase> fixPriceDataBaseProvider,
      Provider<FavoritesModel> favoritesModelProvider) {
    // create only forwards to the constructor.
    return new CartBindingModule_ProvideNoveltySliderPresenterFactory(module, apiProvider, cartModelProvider, userAgeConfirmationModelProvider, fixPriceDataBaseProvider, favoritesModelProvider);
  }

  public static NoveltySliderPresenter provideNoveltySliderPresenter(CartBindingModule instance,
      TitleApi api, CartModel cartModel, UserAgeConfirmationModel userAgeConfirmationModel,
      FixPriceDataBase fixPriceDataBase, FavoritesModel favoritesModel) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException here, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideNoveltySliderPresenter(api, cartModel, userAgeConfirmationModel, fixPriceDataBase, favoritesModel));
  }
}
