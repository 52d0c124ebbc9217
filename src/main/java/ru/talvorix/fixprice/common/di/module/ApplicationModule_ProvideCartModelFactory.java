/*
 * Supplies CartModel to the graph by calling ApplicationModule.provideCartModel with ten
 * dependencies: a Context, the cart, product, favorite-product and promotion APIs, the
 * FixPriceDataBase, FavoritesModel, ConfigModel, a Gson instance and ProfileModelV2. Each
 * dependency arrives as a Provider stored at construction. get() resolves all ten, left to right,
 * then null-checks the module's result. create() and the static provideCartModel enter the same
 * path, one with providers and one with resolved values.
 */
package ru.talvorix.fixprice.common.di.module;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.common.mvp.ConfigModel;
import ru.talvorix.fixprice.common.mvp.ProfileModelV2;
import ru.talvorix.fixprice.common.mvp.cart.CartModel;
import ru.talvorix.fixprice.common.mvp.favorites.FavoritesModel;
import ru.talvorix.fixprice.orm.FixPriceDataBase;
import ru.talvorix.fixprice.rest.CartApi;
import ru.talvorix.fixprice.rest.FavoriteProductApi;
import ru.talvorix.fixprice.rest.ProductApi;
import ru.talvorix.fixprice.rest.PromotionApi;

public final class ApplicationModule_ProvideCartModelFactory implements Factory<CartModel> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  /**
   * CartApi provider; its value reaches the module second, right after the Context.
   */
  private final Provider<CartApi> apiProvider;

  private final Provider<ProductApi> productApiProvider;

  private final Provider<FavoriteProductApi> favoriteProductApiProvider;

  /**
   * Database provider, named room here; it is passed fifth, after the three API providers.
   */
  private final Provider<FixPriceDataBase> roomProvider;

  private final Provider<FavoritesModel> favoritesModelProvider;

  private final Provider<ConfigModel> configModelProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PromotionApi> promotionApiProvider;

  /**
   * Typed ProfileModelV2 though named profileModelProvider, so the module receives the V2 model,
   * not ProfileModel.
   */
  private final Provider<ProfileModelV2> profileModelProvider;

  /**
   * Parameter order matches the module method's; every type differs, so a reordering would fail to
   * type-check instead of swapping values.
   */
  public ApplicationModule_ProvideCartModelFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<CartApi> apiProvider,
      Provider<ProductApi> productApiProvider,
      Provider<FavoriteProductApi> favoriteProductApiProvider,
      Provider<FixPriceDataBase> roomProvider,
      Provider<FavoritesModel> favoritesModelProvider,
      Provider<ConfigModel> configModelProvider, Provider<Gson> gsonProvider,
      Provider<PromotionApi> promotionApiProvider, Provider<ProfileModelV2> profileModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.productApiProvider = productApiProvider;
    this.favoriteProductApiProvider = favoriteProductApiProvider;
    this.roomProvider = roomProvider;
    this.favoritesModelProvider = favoritesModelProvider;
    this.configModelProvider = configModelProvider;
    this.gsonProvider = gsonProvider;
    this.promotionApiProvider = promotionApiProvider;
    this.profileModelProvider = profileModelProvider;
  }

  /**
   * Resolving the FavoritesModel and ProfileModelV2 providers here may construct those objects
   * before provideCartModel runs; a failure in any provider stops the call before the module is
   * reached.
   */
  @Override
  public CartModel get() {
    return Preconditions.checkNotNullFromProvides(module.provideCartModel(contextProvider.get(), apiProvider.get(), productApiProvider.get(), favoriteProductApiProvider.get(), roomProvider.get(), favoritesModelProvider.get(), configModelProvider.get(), gsonProvider.get(), promotionApiProvider.get(), profileModelProvider.get()));
  }

  /**
   * Mirrors the constructor argument for argument, giving the graph a static way to build this
   * factory.
   */
  public static ApplicationModule_ProvideCartModelFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<CartApi> apiProvider,
      Provider<ProductApi> productApiProvider,
      Provider<FavoriteProductApi> favoriteProductApiProvider,
      Provider<FixPriceDataBase> roomProvider,
      Provider<FavoritesModel> favoritesModelProvider,
      Provider<ConfigModel> configModelProvider, Provider<Gson> gsonProvider,
      Provider<PromotionApi> promotionApiProvider, Provider<ProfileModelV2> profileModelProvider) {
    return new ApplicationModule_ProvideCartModelFactory(module, contextProvider, apiProvider, productApiProvider, favoriteProductApiProvider, roomProvider, favoritesModelProvider, configModelProvider, gsonProvider, promotionApiProvider, profileModelProvider);
  }

  /**
   * Takes already-resolved values, so no provider is touched; the module's result gets the same
   * null check as in get().
   */
  public static CartModel provideCartModel(ApplicationModule instance, Context context,
      CartApi api, ProductApi productApi, FavoriteProductApi favoriteProductApi,
      FixPriceDataBase room, FavoritesModel favoritesModel, ConfigModel configModel, Gson gson,
      PromotionApi promotionApi, ProfileModelV2 profileModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideCartModel(context, api, productApi, favoriteProductApi, room, favoritesModel, configModel, gson, promotionApi, profileModel));
  }
}
