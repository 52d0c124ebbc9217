package ru.talvorix.fixprice.common.di.component;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import ru.talvorix.fixprice.application.catalog_product_list.mvp.PromotionModel;
import ru.talvorix.fixprice.application.checkout.main.mvp.RussianPostModel;
import ru.talvorix.fixprice.application.evaluation.CheckUserXKey;
import ru.talvorix.fixprice.application.evaluation.mvp.EvaluationModel;
import ru.talvorix.fixprice.application.evaluation.mvp.EvaluationTimerModel;
import ru.talvorix.fixprice.application.marking_methods.CacheMethodModel;
import ru.talvorix.fixprice.application.marking_methods.MarkingMethodApi;
import ru.talvorix.fixprice.application.order.mvp.LoyaltyModel;
import ru.talvorix.fixprice.application.rate_order.rate_order_create.RateOrderApi;
import ru.talvorix.fixprice.application.root.TabSwitchingEventBusImpl;
import ru.talvorix.fixprice.application.root.di.OnboardingInteractorBindsModule;
import ru.talvorix.fixprice.application.root.di.OnboardingInteractorBindsModule_ProvideOnboardingInteractorFactory;
import ru.talvorix.fixprice.application.root.di.OnboardingInteractorBindsModule_ProvideOnboardingInteractorImplFactory;
import ru.talvorix.fixprice.application.root.di.TabSwitchingEventBusModule;
import ru.talvorix.fixprice.application.root.di.TabSwitchingEventBusModule_ProvideTabSwitchingEventBusImplFactory;
import ru.talvorix.fixprice.application.root.onboarding.OnboardingInteractor;
import ru.talvorix.fixprice.application.root.onboarding.OnboardingInteractorImpl;
import ru.talvorix.fixprice.application.root_tab_catalog_list.model.CatalogModel;
import ru.talvorix.fixprice.application.root_tab_shop.models.ShopModel;
import ru.talvorix.fixprice.application.root_tab_title.mvp.model.TitleSliderListModel;
import ru.talvorix.fixprice.application.user_age_confirmation.di.UserAgeConfirmationGlobalModule;
import ru.talvorix.fixprice.application.user_age_confirmation.di.UserAgeConfirmationGlobalModule_ProvideUserAgeConfirmationIntercatorFactory;
import ru.talvorix.fixprice.application.user_age_confirmation.di.UserAgeConfirmationGlobalModule_ProvideUserAgeConfirmationRepositoryFactory;
import ru.talvorix.fixprice.application.user_age_confirmation.di.UserAgeConfirmationGlobalModule_ProvideUserXkeyClearingEventBusFactory;
import ru.talvorix.fixprice.application.user_age_confirmation.di.UserAgeConfirmationGlobalModule_ProvideUserXkeyClearingEventBusImplFactory;
import ru.talvorix.fixprice.common.ApplicationObserver;
import ru.talvorix.fixprice.common.Bootstrap;
import ru.talvorix.fixprice.common.FeatureModel;
import ru.talvorix.fixprice.common.MobilePlatformDetector;
import ru.talvorix.fixprice.common.di.module.ApplicationModule;
import ru.talvorix.fixprice.common.di.module.ApplicationModule_ProvideApplicationObserverFactory;
import ru.talvorix.fixprice.common.di.module.ApplicationModule_ProvideAutomaticApplicationUpdatesFactory;
import ru.talvorix.fixprice.common.di.module.ApplicationModule_ProvideBootstrapFactory;
import ru.talvorix.fixprice.common.di.module.ApplicationModule_ProvideCacheMethodModelFactory;
import ru.talvorix.fixprice.common.di.module.ApplicationModule_ProvideCartApiFactory;
import ru.talvorix.fixprice.common.di.module.ApplicationModule_ProvideCartBridgeInteractorFactory;
import ru.talvorix.fixprice.common.di.module.ApplicationModule_ProvideCartModelFactory;
import ru.talvorix.fixprice.common.di.module.ApplicationModule_ProvideCheckUserXKeyFactory;
import ru.talvorix.fixprice.common.di.module.ApplicationModule_ProvideCheckoutApiFactory;
import ru.talvorix.fixprice.common.di.module.ApplicationModule_ProvideCommonApiFactory;
import ru.talvorix.fixprice.common.di.module.ApplicationModule_ProvideConfigApiFactory;
import ru.talvorix.fixprice.common.di.module.ApplicationModule_ProvideConfigModelFactory;
import ru.talvorix.fixprice.common.di.module.ApplicationModule_ProvideDeletedApiFactory;
import ru.talvorix.fixprice.common.di.module.ApplicationModule_ProvideDifCostModelFactory;
import ru.talvorix.fixprice.common.di.module.ApplicationModule_ProvideEvaluationApiFactory;
import ru.talvorix.fixprice.common.di.module.ApplicationModule_ProvideEvaluationModelFactory;
import ru.talvorix.fixprice.common.di.module.ApplicationModule_ProvideEvaluationTimerModelFactory;
import ru.talvorix.fixprice.common.di.module.ApplicationModule_ProvideFavoriteAddressApiFactory;
import ru.talvorix.fixprice.common.di.module.ApplicationModule_ProvideFavoriteProductApiFactory;
import ru.talvorix.fixprice.common.di.module.ApplicationModule_ProvideFavoritesModelFactory;
import ru.talvorix.fixprice.common.di.module.ApplicationModule_ProvideFeatureModelFactory;
import ru.talvorix.fixprice.common.di.module.ApplicationModule_ProvideLoyaltyModelFactory;
import ru.talvorix.fixprice.common.di.module.ApplicationModule_ProvideMarkingMethodsApiFactory;
import ru.talvorix.fixprice.common.di.module.ApplicationModule_ProvideMenuApiFactory;
import ru.talvorix.fixprice.common.di.module.ApplicationModule_ProvideMobilePlatformDetectorFactory;
import ru.talvorix.fixprice.common.di.module.ApplicationModule_ProvideMyPurchasesApiFactory;
import ru.talvorix.fixprice.common.di.module.ApplicationModule_ProvideOrderHistoryApiFactory;
import ru.talvorix.fixprice.common.di.module.ApplicationModule_ProvidePopUpModelFactory;
import ru.talvorix.fixprice.common.di.module.ApplicationModule_ProvideProductApiFactory;
import ru.talvorix.fixprice.common.di.module.ApplicationModule_ProvideProfileApiFactory;
import ru.talvorix.fixprice.common.di.module.ApplicationModule_ProvideProfileModelFactory;
import ru.talvorix.fixprice.common.di.module.ApplicationModule_ProvideProfileModelV2Factory;
import ru.talvorix.fixprice.common.di.module.ApplicationModule_ProvidePromotionApiFactory;
import ru.talvorix.fixprice.common.di.module.ApplicationModule_ProvidePromotionModelFactory;
import ru.talvorix.fixprice.common.di.module.ApplicationModule_ProvidePushNotifierFactory;
import ru.talvorix.fixprice.common.di.module.ApplicationModule_ProvidePushTokenServiceFactory;
import ru.talvorix.fixprice.common.di.module.ApplicationModule_ProvideRateOrderApiFactory;
import ru.talvorix.fixprice.common.di.module.ApplicationModule_ProvideRegistrationApiFactory;
import ru.talvorix.fixprice.common.di.module.ApplicationModule_ProvideRussianPostModelFactory;
import ru.talvorix.fixprice.common.di.module.ApplicationModule_ProvideTimerManagerFactory;
import ru.talvorix.fixprice.common.di.module.ApplicationModule_ProvideTitleApiFactory;
import ru.talvorix.fixprice.common.di.module.ApplicationModule_ProvideTypefaceHelperFactory;
import ru.talvorix.fixprice.common.di.module.ApplicationModule_ProvideUserSettingHelperFactory;
import ru.talvorix.fixprice.common.di.module.DataProviderModule;
import ru.talvorix.fixprice.common.di.module.DataProviderModule_ProvideBannerModelFactory;
import ru.talvorix.fixprice.common.di.module.DataProviderModule_ProvideCatalogModelFactory;
import ru.talvorix.fixprice.common.di.module.DataProviderModule_ProvideCityModelFactory;
import ru.talvorix.fixprice.common.di.module.DataProviderModule_ProvideLoyaltyBridgeInteractorFactory;
import ru.talvorix.fixprice.common.di.module.DataProviderModule_ProvideProfileInteractorFactory;
import ru.talvorix.fixprice.common.di.module.DataProviderModule_ProvidePromoListProductsModelFactory;
import ru.talvorix.fixprice.common.di.module.DataProviderModule_ProvideRecomendedProductListModelFactory;
import ru.talvorix.fixprice.common.di.module.DataProviderModule_ProvideShopModelFactory;
import ru.talvorix.fixprice.common.di.module.DataProviderModule_ProvideTitleSliderListModelFactory;
import ru.talvorix.fixprice.common.di.module.DataProviderModule_ProvideUserAgeConfirmationInteractorFactory;
import ru.talvorix.fixprice.common.di.module.RetrofitModule;
import ru.talvorix.fixprice.common.di.module.RetrofitModule_ProvideCertificateTransparencyInterceptorFactory;
import ru.talvorix.fixprice.common.di.module.RetrofitModule_ProvideHostInterceptorFactory;
import ru.talvorix.fixprice.common.di.module.RetrofitModule_ProvideHttpCacheFactory;
import ru.talvorix.fixprice.common.di.module.RetrofitModule_ProvideMarkingOkHttpClientFactory;
import ru.talvorix.fixprice.common.di.module.RetrofitModule_ProvideMarkingRetrofitFactory;
import ru.talvorix.fixprice.common.di.module.RetrofitModule_ProvideOkHttpClientFactory;
import ru.talvorix.fixprice.common.di.module.RetrofitModule_ProvideProfileOkHttpClientFactory;
import ru.talvorix.fixprice.common.di.module.RetrofitModule_ProvideProfileRetrofitFactory;
import ru.talvorix.fixprice.common.di.module.RetrofitModule_ProvideRetrofitFactory;
import ru.talvorix.fixprice.common.di.module.RetrofitModule_ProvidexKeyInterceptorFactory;
import ru.talvorix.fixprice.common.di.module.RoomModule;
import ru.talvorix.fixprice.common.dif_cost.DifCostModel;
import ru.talvorix.fixprice.common.mvp.AutomaticApplicationUpdates;
import ru.talvorix.fixprice.common.mvp.BannerModel;
import ru.talvorix.fixprice.common.mvp.CityModel;
import ru.talvorix.fixprice.common.mvp.ConfigModel;
import ru.talvorix.fixprice.common.mvp.LoyaltyBridgeInteractor;
import ru.talvorix.fixprice.common.mvp.NetworkManager;
import ru.talvorix.fixprice.common.mvp.PopupModule;
import ru.talvorix.fixprice.common.mvp.ProfileInteractor;
import ru.talvorix.fixprice.common.mvp.ProfileModel;
import ru.talvorix.fixprice.common.mvp.ProfileModelV2;
import ru.talvorix.fixprice.common.mvp.PromoListProductsModel;
import ru.talvorix.fixprice.common.mvp.RecomendedProductListModel;
import ru.talvorix.fixprice.common.mvp.TransactionStatisticManager;
import ru.talvorix.fixprice.common.mvp.cart.CartModel;
import ru.talvorix.fixprice.common.mvp.cart.bridge.CartBridgeInteractor;
import ru.talvorix.fixprice.common.mvp.favorites.FavoritesModel;
import ru.talvorix.fixprice.common.push.PushNotifier;
import ru.talvorix.fixprice.common.push.PushTokenService;
import ru.talvorix.fixprice.orm.FixPriceDataBase;
import ru.talvorix.fixprice.rest.CartApi;
import ru.talvorix.fixprice.rest.CheckoutApi;
import ru.talvorix.fixprice.rest.CommonApi;
import ru.talvorix.fixprice.rest.ConfigApi;
import ru.talvorix.fixprice.rest.DeletedApi;
import ru.talvorix.fixprice.rest.EvaluationApi;
import ru.talvorix.fixprice.rest.FavoriteProductApi;
import ru.talvorix.fixprice.rest.Interceptors.HostSelectionInterceptor;
import ru.talvorix.fixprice.rest.MenuApi;
import ru.talvorix.fixprice.rest.MyPurchasesApi;
import ru.talvorix.fixprice.rest.OrderHistoryApi;
import ru.talvorix.fixprice.rest.ProductApi;
import ru.talvorix.fixprice.rest.ProfileApi;
import ru.talvorix.fixprice.rest.PromotionApi;
import ru.talvorix.fixprice.rest.RegistrationApi;
import ru.talvorix.fixprice.rest.TitleApi;
import ru.talvorix.fixprice.rest.favorite_addresses.FavoriteAddressApi;
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2;
import ru.talvorix.fixprice.utils.CityHelper;
import ru.talvorix.fixprice.utils.TypefaceHelper;

/**
 * Dagger component that wires the application-scoped providers.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent {
  // Holds one provider field per binding. initialize2 fills these fields, and every field it reads
  // must already hold a provider when it runs. A factory keeps the Provider reference it was given
  // at create time. If a field is still null at that point, the dependent binding keeps that null
  // and fails only when it is first resolved.
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Declared first but assigned late in initialize2, only just before the push token binding
     * that needs it. Its position among the fields says nothing about when it is wired.
     */
    private Provider<MobilePlatformDetector> provideMobilePlatformDetectorProvider;

    private Provider<Context> contextProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<Converter.Factory> provideConverterFactoryProvider;

    private Provider<Cache> provideHttpCacheProvider;

    private Provider<ProfileModel> provideProfileModelProvider;

    private Provider<CheckUserXKey> provideCheckUserXKeyProvider;

    private Provider<HostSelectionInterceptor> provideHostInterceptorProvider;

    private Provider<Interceptor> provideCertificateTransparencyInterceptorProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<TitleApi> provideTitleApiProvider;

    private Provider<ProductApi> provideProductApiProvider;

    private Provider<CartApi> provideCartApiProvider;

    private Provider<FavoriteProductApi> provideFavoriteProductApiProvider;

    private Provider<FixPriceDataBase> provideDataBaseProvider;

    private Provider<FavoritesModel> provideFavoritesModelProvider;

    private Provider<ConfigApi> provideConfigApiProvider;

    private Provider<ConfigModel> provideConfigModelProvider;

    private Provider<PromotionApi> providePromotionApiProvider;

    private Provider<Retrofit> provideProfileRetrofitProvider;

    private Provider<OkHttpClient> provideProfileOkHttpClientProvider;

    private Provider<ProfileApi> provideProfileApiProvider;

    private Provider<ProfileModelV2> provideProfileModelV2Provider;

    private Provider<CartModel> provideCartModelProvider;

    private Provider<CommonApi> provideCommonApiProvider;

    private Provider<CityHelper> provideCityHelperProvider;

    private Provider<NetworkManager> provideNetworkManagerProvider;

    private Provider<TransactionStatisticManager> provideTransactionStatisticManagerProvider;

    private Provider<CityModel> provideCityModelProvider;

    private Provider<RegistrationApi> provideRegistrationApiProvider;

    private Provider<TimerManagerVer2> provideTimerManagerProvider;

    private Provider<PushTokenService> providePushTokenServiceProvider;

    private Provider<FeatureModel> provideFeatureModelProvider;

    private Provider<Bootstrap> provideBootstrapProvider;

    private Provider<TypefaceHelper> provideTypefaceHelperProvider;

    private Provider<AutomaticApplicationUpdates> provideAutomaticApplicationUpdatesProvider;

    private Provider<EvaluationTimerModel> provideEvaluationTimerModelProvider;

    private Provider<ApplicationObserver> provideApplicationObserverProvider;

    private Provider<EvaluationApi> provideEvaluationApiProvider;

    private Provider<EvaluationModel> provideEvaluationModelProvider;

    private Provider<PopupModule> providePopUpModelProvider;

    private Provider<TabSwitchingEventBusImpl> provideTabSwitchingEventBusImplProvider;

    private Provider<OnboardingInteractorImpl> provideOnboardingInteractorImplProvider;

    private Provider<OnboardingInteractor> provideOnboardingInteractorProvider;

    private Provider<PromoListProductsModel> providePromoListProductsModelProvider;

    private Provider<RecomendedProductListModel> provideRecomendedProductListModelProvider;

    private Provider<BannerModel> provideBannerModelProvider;

    private Provider<TitleSliderListModel> provideTitleSliderListModelProvider;

    private Provider<PromotionModel> providePromotionModelProvider;

    private Provider<CatalogModel> provideCatalogModelProvider;

    private Provider<ShopModel> provideShopModelProvider;

    private Provider<MenuApi> provideMenuApiProvider;

    private Provider<OkHttpClient> provideMarkingOkHttpClientProvider;

    private Provider<Retrofit> provideMarkingRetrofitProvider;

    private Provider<MarkingMethodApi> provideMarkingMethodsApiProvider;

    private Provider<CacheMethodModel> provideCacheMethodModelProvider;

    private Provider<LoyaltyModel> provideLoyaltyModelProvider;

    private Provider<RateOrderApi> provideRateOrderApiProvider;

    private Provider<MyPurchasesApi> provideMyPurchasesApiProvider;

    private Provider<ProfileInteractor> provideProfileInteractorProvider;

    private Provider<LoyaltyBridgeInteractor> provideLoyaltyBridgeInteractorProvider;

    private Provider<CartBridgeInteractor> provideCartBridgeInteractorProvider;

    private Provider<OrderHistoryApi> provideOrderHistoryApiProvider;

    private Provider<CheckoutApi> provideCheckoutApiProvider;

    private Provider<RussianPostModel> provideRussianPostModelProvider;

    private Provider<FavoriteAddressApi> provideFavoriteAddressApiProvider;

    private Provider<DifCostModel> provideDifCostModelProvider;

    private Provider<DeletedApi> provideDeletedApiProvider;

    private Provider<PushNotifier> providePushNotifierProvider;

    /**
     * Wires the second batch of bindings. Statements run in dependency order: each provider is
     * assigned before any later factory takes it as an argument. contextProvider,
     * provideDataBaseProvider, provideGsonProvider, provideConverterFactoryProvider,
     * provideCityHelperProvider, provideNetworkManagerProvider and
     * provideTransactionStatisticManagerProvider are read here but never assigned here, so they
     * must be set before this method is called. Moving a line above the assignment of a provider
     * it uses breaks that binding.
     */
    private void initialize2(final DataProviderModule dataProviderModuleParam,
        final RetrofitModule retrofitModuleParam, final RoomModule roomModuleParam,
        final ApplicationModule applicationModuleParam,
        final OnboardingInteractorBindsModule onboardingInteractorBindsModuleParam,
        final UserAgeConfirmationGlobalModule userAgeConfirmationGlobalModuleParam,
        final TabSwitchingEventBusModule tabSwitchingEventBusModuleParam, final Context contextParam,
        final Application applicationParam) {
      // Every binding here is wrapped in DoubleCheck.provider. Each one is therefore built lazily
      // on first get() and then reused for the life of this component, with double-checked locking
      // across threads. The HTTP cache is shared by the main and marking clients.
      this.provideHttpCacheProvider = DoubleCheck.provider(RetrofitModule_ProvideHttpCacheFactory.create(retrofitModuleParam, this.contextProvider));
      // The profile model is needed early because the xKey interceptor and the config model both
      // take it.
      this.provideProfileModelProvider = DoubleCheck.provider(ApplicationModule_ProvideProfileModelFactory.create(applicationModuleParam, this.contextProvider, this.provideDataBaseProvider));
      this.provideUserXkeyClearingEventBusImplProvider = DoubleCheck.provider(UserAgeConfirmationGlobalModule_ProvideUserXkeyClearingEventBusImplFactory.create(userAgeConfirmationGlobalModuleParam));
      this.provideCheckUserXKeyProvider = DoubleCheck.provider(ApplicationModule_ProvideCheckUserXKeyFactory.create(applicationModuleParam));
      // One host interceptor instance is shared by the marking, main and profile clients, since
      // all three receive this same memoized provider. Any state it holds applies to all of them.
      this.provideHostInterceptorProvider = DoubleCheck.provider(RetrofitModule_ProvideHostInterceptorFactory.create(retrofitModuleParam, this.contextProvider));
      // The marking client gets the shared cache and host interceptor but not the xKey or
      // certificate transparency interceptors. It must be assigned before the marking Retrofit on
      // the next line.
      this.provideMarkingOkHttpClientProvider = DoubleCheck.provider(RetrofitModule_ProvideMarkingOkHttpClientFactory.create(retrofitModuleParam, this.provideHttpCacheProvider, provideHostInterceptorProvider, this.contextProvider));
      this.provideMarkingRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideMarkingRetrofitFactory.create(retrofitModuleParam, this.provideConverterFactoryProvider, provideMarkingOkHttpClientProvider));
      this.provideMarkingMethodsApiProvider = DoubleCheck.provider(ApplicationModule_ProvideMarkingMethodsApiFactory.create(applicationModuleParam, provideMarkingRetrofitProvider));
      // Cache method model sits on the marking chain (client, Retrofit, API). That chain has to be
      // complete before the xKey interceptor is created, because that interceptor takes this
      // model.
      this.provideCacheMethodModelProvider = DoubleCheck.provider(ApplicationModule_ProvideCacheMethodModelFactory.create(applicationModuleParam, this.contextProvider, this.provideDataBaseProvider, provideMarkingMethodsApiProvider));
      this.provideUserSettingHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideUserSettingHelperFactory.create(applicationModuleParam, this.provideDataBaseProvider));
      // Takes six providers: context, profile model, the xKey clearing bus impl, CheckUserXKey,
      // cache method model and user settings helper. All six must already be assigned above. The
      // same interceptor instance is later passed to both the main and profile clients.
      this.providexKeyInterceptorProvider = DoubleCheck.provider(RetrofitModule_ProvidexKeyInterceptorFactory.create(retrofitModuleParam, this.contextProvider, this.provideProfileModelProvider, this.provideUserXkeyClearingEventBusImplProvider, this.provideCheckUserXKeyProvider, this.provideCacheMethodModelProvider, this.provideUserSettingHelperProvider));
      this.provideCertificateTransparencyInterceptorProvider = DoubleCheck.provider(RetrofitModule_ProvideCertificateTransparencyInterceptorFactory.create(retrofitModuleParam));
      // The main client combines the cache, the xKey, host and certificate transparency
      // interceptors, and context. It must follow all of them. Every API built from
      // provideRetrofitProvider goes through this client.
      this.provideOkHttpClientProvider = DoubleCheck.provider(RetrofitModule_ProvideOkHttpClientFactory.create(retrofitModuleParam, this.provideHttpCacheProvider, providexKeyInterceptorProvider, provideHostInterceptorProvider, provideCertificateTransparencyInterceptorProvider, this.contextProvider));
      // Base Retrofit for most APIs below. It shares the converter factory with the marking and
      // profile Retrofits.
      this.provideRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideRetrofitFactory.create(retrofitModuleParam, this.provideConverterFactoryProvider, provideOkHttpClientProvider));
      // Title API comes first because the promo list, recommended list, banner and title slider
      // models depend on it.
      this.provideTitleApiProvider = DoubleCheck.provider(ApplicationModule_ProvideTitleApiFactory.create(applicationModuleParam, provideRetrofitProvider));
      this.providePromoListProductsModelProvider = DoubleCheck.provider(DataProviderModule_ProvidePromoListProductsModelFactory.create(dataProviderModuleParam, this.contextProvider, provideTitleApiProvider));
      this.provideRecomendedProductListModelProvider = DoubleCheck.provider(DataProviderModule_ProvideRecomendedProductListModelFactory.create(dataProviderModuleParam, this.contextProvider, provideTitleApiProvider));
      this.provideBannerModelProvider = DoubleCheck.provider(DataProviderModule_ProvideBannerModelFactory.create(dataProviderModuleParam, this.contextProvider, provideTitleApiProvider, this.provideDataBaseProvider));
      this.provideCartApiProvider = DoubleCheck.provider(ApplicationModule_ProvideCartApiFactory.create(applicationModuleParam, provideRetrofitProvider));
      this.provideProductApiProvider = DoubleCheck.provider(ApplicationModule_ProvideProductApiFactory.create(applicationModuleParam, provideRetrofitProvider));
      this.provideFavoriteProductApiProvider = DoubleCheck.provider(ApplicationModule_ProvideFavoriteProductApiFactory.create(applicationModuleParam, provideRetrofitProvider));
      this.provideFavoritesModelProvider = DoubleCheck.provider(ApplicationModule_ProvideFavoritesModelFactory.create(applicationModuleParam, this.contextProvider, provideFavoriteProductApiProvider, this.provideDataBaseProvider, this.provideGsonProvider));
      this.provideConfigApiProvider = DoubleCheck.provider(ApplicationModule_ProvideConfigApiFactory.create(applicationModuleParam, provideRetrofitProvider));
      this.provideConfigModelProvider = DoubleCheck.provider(ApplicationModule_ProvideConfigModelFactory.create(applicationModuleParam, provideConfigApiProvider, this.provideDataBaseProvider, this.provideProfileModelProvider));
      this.providePromotionApiProvider = DoubleCheck.provider(ApplicationModule_ProvidePromotionApiFactory.create(applicationModuleParam, provideRetrofitProvider));
      // The profile client takes the same interceptors as the main client but no Cache argument.
      // It is assigned before the profile Retrofit that wraps it.
      this.provideProfileOkHttpClientProvider = DoubleCheck.provider(RetrofitModule_ProvideProfileOkHttpClientFactory.create(retrofitModuleParam, this.providexKeyInterceptorProvider, this.provideHostInterceptorProvider, this.provideCertificateTransparencyInterceptorProvider, this.contextProvider));
      this.provideProfileRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideProfileRetrofitFactory.create(retrofitModuleParam, this.provideConverterFactoryProvider, this.provideProfileOkHttpClientProvider));
      // Profile and my-purchases APIs are built on the profile Retrofit, not the main one. They
      // therefore use the profile client's interceptor set.
      this.provideProfileApiProvider = DoubleCheck.provider(ApplicationModule_ProvideProfileApiFactory.create(applicationModuleParam, provideProfileRetrofitProvider));
      this.provideProfileModelV2Provider = DoubleCheck.provider(ApplicationModule_ProvideProfileModelV2Factory.create(applicationModuleParam, this.contextProvider, this.provideDataBaseProvider, provideProfileApiProvider));
      // The cart model has the widest dependency list in this batch. Favorites, config, promotion
      // API and profile V2 must all be assigned before it. The difference cost, promotion,
      // catalog, bootstrap and cart bridge bindings in turn must come after it.
      this.provideCartModelProvider = DoubleCheck.provider(ApplicationModule_ProvideCartModelFactory.create(applicationModuleParam, this.contextProvider, provideCartApiProvider, provideProductApiProvider, provideFavoriteProductApiProvider, this.provideDataBaseProvider, provideFavoritesModelProvider, provideConfigModelProvider, this.provideGsonProvider, providePromotionApiProvider, provideProfileModelV2Provider));
      this.provideCommonApiProvider = DoubleCheck.provider(ApplicationModule_ProvideCommonApiFactory.create(applicationModuleParam, provideRetrofitProvider));
      this.provideCityModelProvider = DoubleCheck.provider(DataProviderModule_ProvideCityModelFactory.create(dataProviderModuleParam, this.contextProvider, provideCommonApiProvider));
      this.provideRegistrationApiProvider = DoubleCheck.provider(ApplicationModule_ProvideRegistrationApiFactory.create(applicationModuleParam, provideRetrofitProvider));
      this.provideTimerManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideTimerManagerFactory.create(applicationModuleParam, this.contextProvider, this.provideDataBaseProvider));
      // Assigned here, immediately before the push token service, which is its first consumer in
      // this method.
      this.provideMobilePlatformDetectorProvider = DoubleCheck.provider(ApplicationModule_ProvideMobilePlatformDetectorFactory.create(applicationModuleParam, this.contextProvider));
      this.providePushTokenServiceProvider = DoubleCheck.provider(ApplicationModule_ProvidePushTokenServiceFactory.create(applicationModuleParam, this.contextProvider, this.provideDataBaseProvider, provideCommonApiProvider, provideMobilePlatformDetectorProvider));
      this.provideTitleSliderListModelProvider = DoubleCheck.provider(DataProviderModule_ProvideTitleSliderListModelFactory.create(dataProviderModuleParam, provideTitleApiProvider, provideFavoritesModelProvider));
      this.provideFeatureModelProvider = DoubleCheck.provider(ApplicationModule_ProvideFeatureModelFactory.create(applicationModuleParam, provideCommonApiProvider));
      // Bootstrap takes eighteen providers, so nearly every model above must precede it. It
      // includes the three fields that this method never assigns, which must be set beforehand.
      this.provideBootstrapProvider = DoubleCheck.provider(ApplicationModule_ProvideBootstrapFactory.create(applicationModuleParam, this.contextProvider, this.provideCityHelperProvider, this.provideNetworkManagerProvider, this.provideTransactionStatisticManagerProvider, providePromoListProductsModelProvider, provideRecomendedProductListModelProvider, provideBannerModelProvider, provideCartModelProvider, provideCityModelProvider, this.provideProfileModelProvider, provideProfileModelV2Provider, provideTimerManagerProvider, providePushTokenServiceProvider, provideTitleSliderListModelProvider, provideCommonApiProvider, provideConfigModelProvider, provideFeatureModelProvider));
      this.provideTypefaceHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideTypefaceHelperFactory.create(applicationModuleParam, this.contextProvider));
      this.provideAutomaticApplicationUpdatesProvider = DoubleCheck.provider(ApplicationModule_ProvideAutomaticApplicationUpdatesFactory.create(applicationModuleParam, this.contextProvider, provideCommonApiProvider, this.provideProfileModelProvider, this.provideDataBaseProvider, provideConfigModelProvider));
      this.provideEvaluationTimerModelProvider = DoubleCheck.provider(ApplicationModule_ProvideEvaluationTimerModelFactory.create(applicationModuleParam, this.contextProvider));
      // Needs both automatic updates and the evaluation timer model, which are assigned on the
      // lines just above.
      this.provideApplicationObserverProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationObserverFactory.create(applicationModuleParam, provideAutomaticApplicationUpdatesProvider, this.contextProvider, provideEvaluationTimerModelProvider));
      this.provideEvaluationApiProvider = DoubleCheck.provider(ApplicationModule_ProvideEvaluationApiFactory.create(applicationModuleParam, provideRetrofitProvider));
      this.provideEvaluationModelProvider = DoubleCheck.provider(ApplicationModule_ProvideEvaluationModelFactory.create(applicationModuleParam, provideEvaluationApiProvider, this.contextProvider, provideConfigModelProvider));
      this.providePopUpModelProvider = DoubleCheck.provider(ApplicationModule_ProvidePopUpModelFactory.create(applicationModuleParam, this.contextProvider, provideCommonApiProvider, provideProfileModelV2Provider));
      this.provideTabSwitchingEventBusImplProvider = DoubleCheck.provider(TabSwitchingEventBusModule_ProvideTabSwitchingEventBusImplFactory.create(tabSwitchingEventBusModuleParam));
      this.provideOnboardingInteractorImplProvider = DoubleCheck.provider(OnboardingInteractorBindsModule_ProvideOnboardingInteractorImplFactory.create(onboardingInteractorBindsModuleParam, this.contextProvider));
      // The interface binding delegates to the memoized impl provider. Because of that,
      // OnboardingInteractor and OnboardingInteractorImpl resolve to the same instance.
      this.provideOnboardingInteractorProvider = DoubleCheck.provider(OnboardingInteractorBindsModule_ProvideOnboardingInteractorFactory.create(onboardingInteractorBindsModuleParam, provideOnboardingInteractorImplProvider));
      this.provideUserAgeConfirmationRepositoryProvider = DoubleCheck.provider(UserAgeConfirmationGlobalModule_ProvideUserAgeConfirmationRepositoryFactory.create(userAgeConfirmationGlobalModuleParam, this.provideDataBaseProvider));
      // The interface-typed bus wraps the same impl provider that the xKey interceptor received.
      // Clearing events published through either reference go through one bus instance.
      this.provideUserXkeyClearingEventBusProvider = DoubleCheck.provider(UserAgeConfirmationGlobalModule_ProvideUserXkeyClearingEventBusFactory.create(userAgeConfirmationGlobalModuleParam, this.provideUserXkeyClearingEventBusImplProvider));
      // The interactor needs the repository and the interface bus, both assigned just above.
      this.provideUserAgeConfirmationIntercatorProvider = DoubleCheck.provider(UserAgeConfirmationGlobalModule_ProvideUserAgeConfirmationIntercatorFactory.create(userAgeConfirmationGlobalModuleParam, this.provideUserAgeConfirmationRepositoryProvider, this.provideUserXkeyClearingEventBusProvider));
      this.provideDifCostModelProvider = DoubleCheck.provider(ApplicationModule_ProvideDifCostModelFactory.create(applicationModuleParam, this.provideDataBaseProvider, providePromotionApiProvider, provideCartModelProvider, provideProfileModelV2Provider));
      // Promotion model is built before the catalog model on the next line, which takes it as an
      // argument.
      this.providePromotionModelProvider = DoubleCheck.provider(ApplicationModule_ProvidePromotionModelFactory.create(applicationModuleParam, providePromotionApiProvider, provideCartModelProvider, provideProfileModelV2Provider, this.provideDataBaseProvider));
      this.provideCatalogModelProvider = DoubleCheck.provider(DataProviderModule_ProvideCatalogModelFactory.create(dataProviderModuleParam, this.contextProvider, provideCommonApiProvider, provideCartModelProvider, provideFavoritesModelProvider, providePromotionModelProvider));
      this.provideShopModelProvider = DoubleCheck.provider(DataProviderModule_ProvideShopModelFactory.create(dataProviderModuleParam, this.contextProvider, provideCommonApiProvider));
      this.provideMenuApiProvider = DoubleCheck.provider(ApplicationModule_ProvideMenuApiFactory.create(applicationModuleParam, provideRetrofitProvider));
      this.provideRateOrderApiProvider = DoubleCheck.provider(ApplicationModule_ProvideRateOrderApiFactory.create(applicationModuleParam, provideRetrofitProvider));
      this.provideMyPurchasesApiProvider = DoubleCheck.provider(ApplicationModule_ProvideMyPurchasesApiFactory.create(applicationModuleParam, provideProfileRetrofitProvider));
      // Wraps the age confirmation interactor from the global module. It has to follow that
      // provider's assignment.
      this.provideUserAgeConfirmationInteractorProvider = DoubleCheck.provider(DataProviderModule_ProvideUserAgeConfirmationInteractorFactory.create(dataProviderModuleParam, this.provideUserAgeConfirmationIntercatorProvider));
      this.provideProfileInteractorProvider = DoubleCheck.provider(DataProviderModule_ProvideProfileInteractorFactory.create(dataProviderModuleParam, this.provideProfileModelProvider, provideProfileModelV2Provider));
      // Loyalty model depends only on the feature model. The loyalty bridge on the next line
      // depends only on this model.
      this.provideLoyaltyModelProvider = DoubleCheck.provider(ApplicationModule_ProvideLoyaltyModelFactory.create(applicationModuleParam, provideFeatureModelProvider));
      this.provideLoyaltyBridgeInteractorProvider = DoubleCheck.provider(DataProviderModule_ProvideLoyaltyBridgeInteractorFactory.create(dataProviderModuleParam, provideLoyaltyModelProvider));
      this.provideCartBridgeInteractorProvider = DoubleCheck.provider(ApplicationModule_ProvideCartBridgeInteractorFactory.create(applicationModuleParam, provideCartModelProvider));
      this.provideOrderHistoryApiProvider = DoubleCheck.provider(ApplicationModule_ProvideOrderHistoryApiFactory.create(applicationModuleParam, provideRetrofitProvider));
      this.provideCheckoutApiProvider = DoubleCheck.provider(ApplicationModule_ProvideCheckoutApiFactory.create(applicationModuleParam, provideRetrofitProvider));
      // The Russian Post model reaches the network only through the checkout API, so it follows
      // that API's assignment.
      this.provideRussianPostModelProvider = DoubleCheck.provider(ApplicationModule_ProvideRussianPostModelFactory.create(applicationModuleParam, provideCheckoutApiProvider));
      this.provideFavoriteAddressApiProvider = DoubleCheck.provider(ApplicationModule_ProvideFavoriteAddressApiFactory.create(applicationModuleParam, provideRetrofitProvider));
      this.provideDeletedApiProvider = DoubleCheck.provider(ApplicationModule_ProvideDeletedApiFactory.create(applicationModuleParam, provideRetrofitProvider));
      this.providePushNotifierProvider = DoubleCheck.provider(ApplicationModule_ProvidePushNotifierFactory.create(applicationModuleParam, this.contextProvider));
    }

  }
}
