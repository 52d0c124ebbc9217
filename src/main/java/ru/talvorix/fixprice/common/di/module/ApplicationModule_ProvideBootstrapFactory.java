/*
 * Builds the Bootstrap object for the Dagger graph by handing seventeen dependencies to
 * ApplicationModule.provideBootstrap. They cover a Context, city, network and transaction helpers,
 * the promo, recommended, banner, cart and title-slider models, both profile models, a timer
 * manager, the push-token service, CommonApi, ConfigModel and FeatureModel. The class stores one
 * Provider per dependency at construction, and get() resolves every provider each time it runs
 * before delegating. create() and the static provideBootstrap are thin entry points over the same
 * path: the first wraps providers, the second takes values already resolved.
 */
package ru.talvorix.fixprice.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.talvorix.fixprice.application.root_tab_title.mvp.model.TitleSliderListModel;
import ru.talvorix.fixprice.common.Bootstrap;
import ru.talvorix.fixprice.common.FeatureModel;
import ru.talvorix.fixprice.common.mvp.BannerModel;
import ru.talvorix.fixprice.common.mvp.CityModel;
import ru.talvorix.fixprice.common.mvp.ConfigModel;
import ru.talvorix.fixprice.common.mvp.NetworkManager;
import ru.talvorix.fixprice.common.mvp.ProfileModel;
import ru.talvorix.fixprice.common.mvp.ProfileModelV2;
import ru.talvorix.fixprice.common.mvp.PromoListProductsModel;
import ru.talvorix.fixprice.common.mvp.RecomendedProductListModel;
import ru.talvorix.fixprice.common.mvp.TransactionStatisticManager;
import ru.talvorix.fixprice.common.mvp.cart.CartModel;
import ru.talvorix.fixprice.common.push.PushTokenService;
import ru.talvorix.fixprice.rest.CommonApi;
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2;
import ru.talvorix.fixprice.utils.CityHelper;

/**
 * Holds no state beyond the final module and provider references, so one factory instance can
 * serve any number of get() calls.
 */
public final class ApplicationModule_ProvideBootstrapFactory implements Factory<Bootstrap> {
  /**
   * The module receiving every call; it is set once in the constructor and never replaced.
   */
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CityHelper> cityHelperProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<TransactionStatisticManager> transactionManagerProvider;

  private final Provider<PromoListProductsModel> promoProvider;

  private final Provider<RecomendedProductListModel> recomendedProvider;

  private final Provider<BannerModel> bannerProvider;

  private final Provider<CartModel> cartProvider;

  private final Provider<CityModel> cityModelProvider;

  private final Provider<ProfileModel> profileModelProvider;

  private final Provider<ProfileModelV2> profileModelV2Provider;

  /**
   * Typed TimerManagerVer2 even though the field is named timeManagerProvider; the module receives
   * that type.
   */
  private final Provider<TimerManagerVer2> timeManagerProvider;

  private final Provider<PushTokenService> pushTokenServiceProvider;

  private final Provider<TitleSliderListModel> titleSliderListModelProvider;

  private final Provider<CommonApi> commonApiProvider;

  private final Provider<ConfigModel> configModelProvider;

  private final Provider<FeatureModel> featureModelProvider;

  /**
   * Each of the seventeen providers has a distinct type, so any reordering between this
   * constructor, create() and the module method shows up as a type error rather than a silent swap
   * of values.
   */
  public ApplicationModule_ProvideBootstrapFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<CityHelper> cityHelperProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<TransactionStatisticManager> transactionManagerProvider,
      Provider<PromoListProductsModel> promoProvider,
      Provider<RecomendedProductListModel> recomendedProvider,
      Provider<BannerModel> bannerProvider, Provider<CartModel> cartProvider,
      Provider<CityModel> cityModelProvider, Provider<ProfileModel> profileModelProvider,
      Provider<ProfileModelV2> profileModelV2Provider,
      Provider<TimerManagerVer2> timeManagerProvider,
      Provider<PushTokenService> pushTokenServiceProvider,
      Provider<TitleSliderListModel> titleSliderListModelProvider,
      Provider<CommonApi> commonApiProvider, Provider<ConfigModel> configModelProvider,
      Provider<FeatureModel> featureModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cityHelperProvider = cityHelperProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.transactionManagerProvider = transactionManagerProvider;
    this.promoProvider = promoProvider;
    this.recomendedProvider = recomendedProvider;
    this.bannerProvider = bannerProvider;
    this.cartProvider = cartProvider;
    this.cityModelProvider = cityModelProvider;
    this.profileModelProvider = profileModelProvider;
    this.profileModelV2Provider = profileModelV2Provider;
    this.timeManagerProvider = timeManagerProvider;
    this.pushTokenServiceProvider = pushTokenServiceProvider;
    this.titleSliderListModelProvider = titleSliderListModelProvider;
    this.commonApiProvider = commonApiProvider;
    this.configModelProvider = configModelProvider;
    this.featureModelProvider = featureModelProvider;
  }

  /**
   * All providers are resolved before the call, left to right as listed, so every dependency is
   * fetched or built even if provideBootstrap ignores some of it; an exception from any provider
   * aborts before the module method runs.
   */
  @Override
  public Bootstrap get() {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null Bootstrap from this path.
    return Preconditions.checkNotNullFromProvides(module.provideBootstrap(contextProvider.get(), cityHelperProvider.get(), networkManagerProvider.get(), transactionManagerProvider.get(), promoProvider.get(), recomendedProvider.get(), bannerProvider.get(), cartProvider.get(), cityModelProvider.get(), profileModelProvider.get(), profileModelV2Provider.get(), timeManagerProvider.get(), pushTokenServiceProvider.get(), titleSliderListModelProvider.get(), commonApiProvider.get(), configModelProvider.get(), featureModelProvider.get()));
  }

  /**
   * Does the same work as the constructor; it lets the graph build the factory through a static
   * call with the same seventeen providers in the same order.
   */
  public static ApplicationModule_ProvideBootstrapFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<CityHelper> cityHelperProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<TransactionStatisticManager> transactionManagerProvider,
      Provider<PromoListProductsModel> promoProvider,
      Provider<RecomendedProductListModel> recomendedProvider,
      Provider<BannerModel> bannerProvider, Provider<CartModel> cartProvider,
      Provider<CityModel> cityModelProvider, Provider<ProfileModel> profileModelProvider,
      Provider<ProfileModelV2> profileModelV2Provider,
      Provider<TimerManagerVer2> timeManagerProvider,
      Provider<PushTokenService> pushTokenServiceProvider,
      Provider<TitleSliderListModel> titleSliderListModelProvider,
      Provider<CommonApi> commonApiProvider, Provider<ConfigModel> configModelProvider,
      Provider<FeatureModel> featureModelProvider) {
    return new ApplicationModule_ProvideBootstrapFactory(module, contextProvider, cityHelperProvider, networkManagerProvider, transactionManagerProvider, promoProvider, recomendedProvider, bannerProvider, cartProvider, cityModelProvider, profileModelProvider, profileModelV2Provider, timeManagerProvider, pushTokenServiceProvider, titleSliderListModelProvider, commonApiProvider, configModelProvider, featureModelProvider);
  }

  /**
   * Takes values the caller has already resolved, so no provider is touched; they go to the module
   * in the same order and pass through the same null check as get().
   */
  public static Bootstrap provideBootstrap(ApplicationModule instance, Context context,
      CityHelper cityHelper, NetworkManager networkManager,
      TransactionStatisticManager transactionManager, PromoListProductsModel promo,
      RecomendedProductListModel recomended, BannerModel banner, CartModel cart,
      CityModel cityModel, ProfileModel profileModel, ProfileModelV2 profileModelV2,
      TimerManagerVer2 timeManager, PushTokenService pushTokenService,
      TitleSliderListModel titleSliderListModel, CommonApi commonApi, ConfigModel configModel,
      FeatureModel featureModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideBootstrap(context, cityHelper, networkManager, transactionManager, promo, recomended, banner, cart, cityModel, profileModel, profileModelV2, timeManager, pushTokenService, titleSliderListModel, commonApi, configModel, featureModel));
  }
}
