/*
 * Builds FavoriteProductListPresenter instances for Dagger by delegating to the module's
 * provideProductListPresenter method. get() calls get() on each of the six providers and passes
 * the results to the static provideProductListPresenter, along with the held module instance. The
 * static method checks the result for null and returns it. The static create method only stores
 * references, so nothing is resolved until get() runs. Any caching comes from the providers or the
 * component, not from this factory.
 */
package ru.talvorix.fixprice.application.favorite_product_list.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.favorite_product_list.mvp.FavoriteProductListModel;
import ru.talvorix.fixprice.application.favorite_product_list.mvp.FavoriteProductListPresenter;
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel;
import ru.talvorix.fixprice.common.mvp.cart.CartModel;
import ru.talvorix.fixprice.common.mvp.favorites.FavoritesModel;
import ru.talvorix.fixprice.orm.FixPriceDataBase;

public final class FavoriteProductListBindingModule_ProvideProductListPresenterFactory implements Factory<FavoriteProductListPresenter> {
  /**
   * The module is kept because provideProductListPresenter is an instance method on it, not a
   * static one.
   */
  private final FavoriteProductListBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FavoriteProductListModel> productListModelProvider;

  private final Provider<CartModel> cartModelProvider;

  private final Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider;

  private final Provider<FixPriceDataBase> roomProvider;

  private final Provider<FavoritesModel> favoritesModelProvider;

  /**
   * Stores the module and providers without calling them, so wiring the factory has no side
   * effects.
   */
  public FavoriteProductListBindingModule_ProvideProductListPresenterFactory(
      FavoriteProductListBindingModule module, Provider<Context> contextProvider,
      Provider<FavoriteProductListModel> productListModelProvider,
      Provider<CartModel> cartModelProvider,
      Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider,
      Provider<FixPriceDataBase> roomProvider, Provider<FavoritesModel> favoritesModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.productListModelProvider = productListModelProvider;
    this.cartModelProvider = cartModelProvider;
    this.userAgeConfirmationModelProvider = userAgeConfirmationModelProvider;
    this.roomProvider = roomProvider;
    this.favoritesModelProvider = favoritesModelProvider;
  }

  @Override
  public FavoriteProductListPresenter get() {
    // Providers are resolved in parameter order on every call, and if one of them throws, the
    // module method is never reached.
    return provideProductListPresenter(module, contextProvider.get(), productListModelProvider.get(), cartModelProvider.get(), userAgeConfirmationModelProvider.get(), roomProvider.get(), favoritesModelProvider.get());
  }

  public static FavoriteProductListBindingModule_ProvideProductListPresenterFactory create(
      FavoriteProductListBindingModule module, Provider<Context> contextProvider,
      Provider<FavoriteProductListModel> productListModelProvider,
      Provider<CartModel> cartModelProvider,
      Provider<UserAgeConfirmationModel> userAgeConfirmationModelProvider,
      Provider<FixPriceDataBase> roomProvider, Provider<FavoritesModel> favoritesModelProvider) {
    return new FavoriteProductListBindingModule_ProvideProductListPresenterFactory(module, contextProvider, productListModelProvider, cartModelProvider, userAgeConfirmationModelProvider, roomProvider, favoritesModelProvider);
  }

  public static FavoriteProductListPresenter provideProductListPresenter(
      FavoriteProductListBindingModule instance, Context context,
      FavoriteProductListModel productListModel, CartModel cartModel,
      UserAgeConfirmationModel userAgeConfirmationModel, FixPriceDataBase room,
      FavoritesModel favoritesModel) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never hands out a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideProductListPresenter(context, productListModel, cartModel, userAgeConfirmationModel, room, favoritesModel));
  }
}
