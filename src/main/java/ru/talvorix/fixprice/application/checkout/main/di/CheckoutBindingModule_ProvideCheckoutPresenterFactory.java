/*
 * Assembles a CheckoutPresenter from twelve dependencies (a Context, four API interfaces, five
 * models, the FixPriceDataBase and a Bundle) by forwarding them to the module's
 * provideCheckoutPresenter. The constructor and create only store the providers, and nothing is
 * resolved until get(), which fetches every provider and passes the values with the module to the
 * static proxy. The proxy rejects a null presenter. Since no instance is kept here, each get()
 * calls the module again and fetches all twelve providers afresh.
 */
package ru.talvorix.fixprice.application.checkout.main.di;

import android.content.Context;
import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.checkout.main.mvp.CheckoutPresenter;
import ru.talvorix.fixprice.application.checkout.main.mvp.RussianPostModel;
import ru.talvorix.fixprice.application.order.mvp.LoyaltyModel;
import ru.talvorix.fixprice.common.mvp.ProfileModelV2;
import ru.talvorix.fixprice.common.mvp.PromoListProductsModel;
import ru.talvorix.fixprice.common.mvp.cart.CartModel;
import ru.talvorix.fixprice.orm.FixPriceDataBase;
import ru.talvorix.fixprice.rest.CheckoutApi;
import ru.talvorix.fixprice.rest.MenuApi;
import ru.talvorix.fixprice.rest.OrderHistoryApi;
import ru.talvorix.fixprice.rest.PromotionApi;

public final class CheckoutBindingModule_ProvideCheckoutPresenterFactory implements Factory<CheckoutPresenter> {
  /**
   * Module instance whose provideCheckoutPresenter does the construction; it is held directly
   * rather than through a Provider, so every get() uses this same module object.
   */
  private final CheckoutBindingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CheckoutApi> checkoutApiProvider;

  private final Provider<CartModel> cartModelProvider;

  /**
   * Passed to the module as its fourth argument, named room there.
   */
  private final Provider<FixPriceDataBase> roomProvider;

  private final Provider<ProfileModelV2> profileModelProvider;

  /**
   * Resolved on every get(); this class applies no null check to the Bundle before handing it to
   * the module.
   */
  private final Provider<Bundle> bundleProvider;

  private final Provider<RussianPostModel> russianPostModelProvider;

  private final Provider<MenuApi> menuApiProvider;

  private final Provider<PromoListProductsModel> promoListProductsModelProvider;

  private final Provider<LoyaltyModel> loyaltyModelProvider;

  private final Provider<PromotionApi> promotionApiProvider;

  /**
   * Supplies the OrderHistoryApi that is passed last, as apiOrderHistory.
   */
  private final Provider<OrderHistoryApi> apiOrderHistoryProvider;

  /**
   * Each of the twelve providers has a distinct type, so a misordered argument fails to compile
   * rather than wiring the wrong value; adding a dependency still means changing this constructor,
   * create, get and the proxy together.
   */
  public CheckoutBindingModule_ProvideCheckoutPresenterFactory(
      CheckoutBindingModule module, 
      Provider<Context> contextProvider, 
      Provider<CheckoutApi> checkoutApiProvider, 
      Provider<CartModel> cartModelProvider, 
      Provider<FixPriceDataBase> roomProvider, 
      Provider<ProfileModelV2> profileModelProvider, 
      Provider<Bundle> bundleProvider, 
      Provider<RussianPostModel> russianPostModelProvider, 
      Provider<MenuApi> menuApiProvider, 
      Provider<PromoListProductsModel> promoListProductsModelProvider, 
      Provider<LoyaltyModel> loyaltyModelProvider, 
      Provider<PromotionApi> promotionApiProvider, 
      Provider<OrderHistoryApi> apiOrderHistoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.checkoutApiProvider = checkoutApiProvider;
    this.cartModelProvider = cartModelProvider;
    this.roomProvider = roomProvider;
    this.profileModelProvider = profileModelProvider;
    this.bundleProvider = bundleProvider;
    this.russianPostModelProvider = russianPostModelProvider;
    this.menuApiProvider = menuApiProvider;
    this.promoListProductsModelProvider = promoListProductsModelProvider;
    this.loyaltyModelProvider = loyaltyModelProvider;
    this.promotionApiProvider = promotionApiProvider;
    this.apiOrderHistoryProvider = apiOrderHistoryProvider;
  }

  @Override
  public CheckoutPresenter get() {
    // Arguments are evaluated left to right, so the providers are asked in the module's parameter
    // order; if one throws, those after it are never resolved and no presenter is built.
    return provideCheckoutPresenter(module, contextProvider.get(), checkoutApiProvider.get(), cartModelProvider.get(), roomProvider.get(), profileModelProvider.get(), bundleProvider.get(), russianPostModelProvider.get(), menuApiProvider.get(), promoListProductsModelProvider.get(), loyaltyModelProvider.get(), promotionApiProvider.get(), apiOrderHistoryProvider.get());
  }

  /**
   * Static entry equivalent to the constructor, taking the same providers in the same order.
   */
  public static CheckoutBindingModule_ProvideCheckoutPresenterFactory create(
      CheckoutBindingModule module, 
      Provider<Context> contextProvider, 
      Provider<CheckoutApi> checkoutApiProvider, 
      Provider<CartModel> cartModelProvider, 
      Provider<FixPriceDataBase> roomProvider, 
      Provider<ProfileModelV2> profileModelProvider, 
      Provider<Bundle> bundleProvider, 
      Provider<RussianPostModel> russianPostModelProvider, 
      Provider<MenuApi> menuApiProvider, 
      Provider<PromoListProductsModel> promoListProductsModelProvider, 
      Provider<LoyaltyModel> loyaltyModelProvider, 
      Provider<PromotionApi> promotionApiProvider, 
      Provider<OrderHistoryApi> apiOrderHistoryProvider) {
    return new CheckoutBindingModule_ProvideCheckoutPresenterFactory(module, contextProvider, checkoutApiProvider, cartModelProvider, roomProvider, profileModelProvider, bundleProvider, russianPostModelProvider, menuApiProvider, promoListProductsModelProvider, loyaltyModelProvider, promotionApiProvider, apiOrderHistoryProvider);
  }

  /**
   * Proxies {@link CheckoutBindingModule#provideCheckoutPresenter(Context, CheckoutApi, CartModel,
   * FixPriceDataBase, ProfileModelV2, Bundle, RussianPostModel, MenuApi, PromoListProductsModel,
   * LoyaltyModel, PromotionApi, OrderHistoryApi)}.
   */
  public static CheckoutPresenter provideCheckoutPresenter(CheckoutBindingModule instance, Context context, CheckoutApi checkoutApi, CartModel cartModel, FixPriceDataBase room, ProfileModelV2 profileModel, Bundle bundle, RussianPostModel russianPostModel, MenuApi menuApi, PromoListProductsModel promoListProductsModel, LoyaltyModel loyaltyModel, PromotionApi promotionApi, OrderHistoryApi apiOrderHistory) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // CheckoutPresenter obtained from get() is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckoutPresenter(context, checkoutApi, cartModel, room, profileModel, bundle, russianPostModel, menuApi, promoListProductsModel, loyaltyModel, promotionApi, apiOrderHistory));
  }
}
