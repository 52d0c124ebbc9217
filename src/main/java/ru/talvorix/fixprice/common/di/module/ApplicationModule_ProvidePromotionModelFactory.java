/*
 * Builds a PromotionModel from four dependencies: a PromotionApi, a CartModel, a ProfileModelV2
 * and a FixPriceDataBase. Each is held as a Provider and resolved only when get() is called. get()
 * forwards them with the stored module to the static providePromotionModel, which calls
 * ApplicationModule.providePromotionModel and rejects a null result. The class keeps no result, so
 * repeated get() calls repeat all four lookups and the module call.
 */
package ru.talvorix.fixprice.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.catalog_product_list.mvp.PromotionModel;
import ru.talvorix.fixprice.common.mvp.ProfileModelV2;
import ru.talvorix.fixprice.common.mvp.cart.CartModel;
import ru.talvorix.fixprice.orm.FixPriceDataBase;
import ru.talvorix.fixprice.rest.PromotionApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvidePromotionModelFactory implements Factory<PromotionModel> {
  private final ApplicationModule module;

  // Provider fields let the factory be constructed before any of these dependencies exist; they
  // are first needed inside get().
  private final Provider<PromotionApi> promotionApiProvider;

  private final Provider<CartModel> cartModelProvider;

  private final Provider<ProfileModelV2> profileModelProvider;

  private final Provider<FixPriceDataBase> roomProvider;

  public ApplicationModule_ProvidePromotionModelFactory(ApplicationModule module,
      Provider<PromotionApi> promotionApiProvider, Provider<CartModel> cartModelProvider,
      Provider<ProfileModelV2> profileModelProvider, Provider<FixPriceDataBase> roomProvider) {
    this.module = module;
    this.promotionApiProvider = promotionApiProvider;
    this.cartModelProvider = cartModelProvider;
    this.profileModelProvider = profileModelProvider;
    this.roomProvider = roomProvider;
  }

  @Override
  public PromotionModel get() {
    // Lookups run in argument order (PromotionApi, CartModel, ProfileModelV2, database), so an
    // exception in one skips the later ones.
    return providePromotionModel(module, promotionApiProvider.get(), cartModelProvider.get(), profileModelProvider.get(), roomProvider.get());
  }

  public static ApplicationModule_ProvidePromotionModelFactory create(ApplicationModule module,
      Provider<PromotionApi> promotionApiProvider, Provider<CartModel> cartModelProvider,
      Provider<ProfileModelV2> profileModelProvider, Provider<FixPriceDataBase> roomProvider) {
    return new ApplicationModule_ProvidePromotionModelFactory(module, promotionApiProvider, cartModelProvider, profileModelProvider, roomProvider);
  }

  public static PromotionModel providePromotionModel(ApplicationModule instance,
      PromotionApi promotionApi, CartModel cartModel, ProfileModelV2 profileModel,
      FixPriceDataBase room) {
    return Preconditions.checkNotNullFromProvides(instance.providePromotionModel(promotionApi, cartModel, profileModel, room));
  }
}
