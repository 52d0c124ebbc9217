/*
 * Supplies the app-wide objects of the Dagger graph: Retrofit service interfaces, models that
 * combine the local FixPriceDataBase with those APIs, and startup helpers. Each provider only
 * constructs its object from parameters that Dagger resolves first, so the dependencies form
 * layers. APIs come from Retrofit, models from APIs and the database, and Bootstrap and
 * ApplicationObserver sit on top of many models. Because almost every method is @Singleton, one
 * instance of, for example, CartModel or ProfileModelV2 is shared by every model that asks for it.
 * Dagger sets the construction order from the parameter lists and rejects a dependency cycle at
 * build time.
 */
package ru.talvorix.fixprice.common.di.module

import android.content.Context
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit
import ru.talvorix.fixprice.application.catalog_product_list.mvp.PromotionModel
import ru.talvorix.fixprice.application.checkout.main.mvp.RussianPostModel
import ru.talvorix.fixprice.application.evaluation.CheckUserXKey
import ru.talvorix.fixprice.application.evaluation.mvp.EvaluationModel
import ru.talvorix.fixprice.application.evaluation.mvp.EvaluationTimerModel
import ru.talvorix.fixprice.application.marking_methods.CacheMethodModel
import ru.talvorix.fixprice.application.marking_methods.MarkingMethodApi
import ru.talvorix.fixprice.application.order.mvp.LoyaltyModel
import ru.talvorix.fixprice.application.rate_order.rate_order_create.RateOrderApi
import ru.talvorix.fixprice.application.root_tab_title.mvp.model.TitleSliderListModel
import ru.talvorix.fixprice.common.ApplicationObserver
import ru.talvorix.fixprice.common.Bootstrap
import ru.talvorix.fixprice.common.FeatureModel
import ru.talvorix.fixprice.common.MobilePlatformDetector
import ru.talvorix.fixprice.common.di.module.RetrofitModule.Companion.MARKING
import ru.talvorix.fixprice.common.di.module.RetrofitModule.Companion.PROFILE
import ru.talvorix.fixprice.common.dif_cost.DifCostModel
import ru.talvorix.fixprice.common.mvp.AutomaticApplicationUpdates
import ru.talvorix.fixprice.common.mvp.BannerModel
import ru.talvorix.fixprice.common.mvp.CityModel
import ru.talvorix.fixprice.common.mvp.ConfigModel
import ru.talvorix.fixprice.common.mvp.FirebaseChecker
import ru.talvorix.fixprice.common.mvp.NetworkManager
import ru.talvorix.fixprice.common.mvp.PopupModule
import ru.talvorix.fixprice.common.mvp.ProfileModel
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.common.mvp.PromoListProductsModel
import ru.talvorix.fixprice.common.mvp.RecomendedProductListModel
import ru.talvorix.fixprice.common.mvp.TransactionStatisticManager
import ru.talvorix.fixprice.common.mvp.UserSettingHelper
import ru.talvorix.fixprice.common.mvp.cart.CartModel
import ru.talvorix.fixprice.common.mvp.cart.bridge.CartBridgeInteractor
import ru.talvorix.fixprice.common.mvp.favorites.FavoritesModel
import ru.talvorix.fixprice.common.push.PushNotifier
import ru.talvorix.fixprice.common.push.PushTokenService
import ru.talvorix.fixprice.orm.FixPriceDataBase
import ru.talvorix.fixprice.rest.CartApi
import ru.talvorix.fixprice.rest.CheckoutApi
import ru.talvorix.fixprice.rest.CommonApi
import ru.talvorix.fixprice.rest.ConfigApi
import ru.talvorix.fixprice.rest.DeletedApi
import ru.talvorix.fixprice.rest.EvaluationApi
import ru.talvorix.fixprice.rest.FavoriteProductApi
import ru.talvorix.fixprice.rest.MenuApi
import ru.talvorix.fixprice.rest.MyPurchasesApi
import ru.talvorix.fixprice.rest.OrderHistoryApi
import ru.talvorix.fixprice.rest.ProductApi
import ru.talvorix.fixprice.rest.ProfileApi
import ru.talvorix.fixprice.rest.PromotionApi
import ru.talvorix.fixprice.rest.RegistrationApi
import ru.talvorix.fixprice.rest.TitleApi
import ru.talvorix.fixprice.rest.favorite_addresses.FavoriteAddressApi
import ru.talvorix.fixprice.rxbus.timer_manager.TimerManagerVer2
import ru.talvorix.fixprice.utils.CityHelper
import ru.talvorix.fixprice.utils.TypefaceHelper

@Module
class ApplicationModule {

    /**
     * FavoritesModel gets the same FixPriceDataBase and Gson as CartModel, which also receives
     * this FavoritesModel instance.
     */
    @Singleton
    @Provides
    fun provideFavoritesModel(
        context: Context,
        favoriteProductApi: FavoriteProductApi,
        dataBase: FixPriceDataBase,
        gson: Gson
    ): FavoritesModel = FavoritesModel(context, favoriteProductApi, dataBase, gson)

    @Singleton
    @Provides
    fun provideMobilePlatformDetector(
        context: Context
    ): MobilePlatformDetector = MobilePlatformDetector(context)

    @Singleton
    @Provides
    fun provideUserSettingHelper(
        dataBase: FixPriceDataBase
    ): UserSettingHelper = UserSettingHelper(dataBase)

    @Singleton
    @Provides
    fun provideEvaluationApi(
        retrofit: Retrofit
    ): EvaluationApi = retrofit.create(EvaluationApi::class.java)

    /**
     * Wraps the singleton CartModel, so the bridge works on the same CartModel instance as every
     * other consumer.
     */
    @Singleton
    @Provides
    fun provideCartBridgeInteractor(
        cartModel: CartModel
    ): CartBridgeInteractor = CartBridgeInteractor(cartModel)

    /**
     * ProfileModelV2 reads through ProfileApi, which is built on the PROFILE-named Retrofit.
     * CartModel, DifCostModel, PromotionModel, PopupModule and Bootstrap all receive this one
     * instance.
     */
    @Singleton
    @Provides
    fun provideProfileModelV2(
        context: Context,
        room: FixPriceDataBase,
        profileApi: ProfileApi
    ): ProfileModelV2 = ProfileModelV2(context, room, profileApi)

    @Singleton
    @Provides
    fun provideCacheMethodModel(
        context: Context,
        room: FixPriceDataBase,
        markingMethodApi: MarkingMethodApi
    ): CacheMethodModel = CacheMethodModel(context, room, markingMethodApi)

    @Singleton
    @Provides
    fun provideNetworkManager(context: Context): NetworkManager = NetworkManager(context)

    @Singleton
    @Provides
    fun provideDeletedApi(retrofit: Retrofit): DeletedApi = retrofit.create(DeletedApi::class.java)

    @Singleton
    @Provides
    fun provideConfigApi(retrofit: Retrofit): ConfigApi = retrofit.create(ConfigApi::class.java)

    /**
     * Built on CheckoutApi, so it shares the unqualified Retrofit with the other default APIs.
     */
    @Singleton
    @Provides
    fun provideRussianPostModel(
        checkoutApi: CheckoutApi
    ): RussianPostModel = RussianPostModel(checkoutApi)

    /**
     * DifCostModel needs CartModel and ProfileModelV2, so requesting it first forces both, and
     * their own dependencies, to be built.
     */
    @Singleton
    @Provides
    fun provideDifCostModel(
        dataBase: FixPriceDataBase,
        promotionApi: PromotionApi,
        cartModel: CartModel,
        profileModelV2: ProfileModelV2
    ): DifCostModel = DifCostModel(dataBase, promotionApi, cartModel, profileModelV2)

    @Singleton
    @Provides
    fun provideCommonApi(retrofit: Retrofit): CommonApi = retrofit.create(CommonApi::class.java)

    @Singleton
    @Provides
    fun provideCheckUserXKey(): CheckUserXKey = CheckUserXKey()

    /**
     * Only the countdownTimerDao from the database is handed on, not the database itself.
     */
    @Singleton
    @Provides
    fun provideTimerManager(
        context: Context,
        dataBase: FixPriceDataBase
    ): TimerManagerVer2 = TimerManagerVer2(context, dataBase.countdownTimerDao())

    /**
     * Reuses the singleton MobilePlatformDetector and CommonApi rather than creating its own.
     */
    @Singleton
    @Provides
    fun providePushTokenService(
        context: Context,
        room: FixPriceDataBase,
        api: CommonApi,
        mobilePlatformDetector: MobilePlatformDetector
    ): PushTokenService = PushTokenService(context, room, api, mobilePlatformDetector)

    @Singleton
    @Provides
    fun provideMenuApi(retrofit: Retrofit): MenuApi = retrofit.create(MenuApi::class.java)

    @Singleton
    @Provides
    fun provideCheckoutApi(
        retrofit: Retrofit
    ): CheckoutApi = retrofit.create(CheckoutApi::class.java)

    @Singleton
    @Provides
    fun provideRegistrationApi(
        retrofit: Retrofit
    ): RegistrationApi = retrofit.create(RegistrationApi::class.java)

    /**
     * Takes the older ProfileModel, not ProfileModelV2, together with ConfigModel, which is itself
     * built on that same ProfileModel instance.
     */
    @Singleton
    @Provides
    fun provideAutomaticApplicationUpdates(
        context: Context,
        api: CommonApi,
        profileModel: ProfileModel,
        fixPriceDataBase: FixPriceDataBase,
        configModel: ConfigModel
    ): AutomaticApplicationUpdates = AutomaticApplicationUpdates(context, api, profileModel, fixPriceDataBase, configModel)

    /**
     * Building ApplicationObserver pulls in AutomaticApplicationUpdates and everything under it
     * (CommonApi, ProfileModel, ConfigModel, database), plus EvaluationTimerModel.
     */
    @Singleton
    @Provides
    fun provideApplicationObserver(
        automaticApplicationUpdates: AutomaticApplicationUpdates,
        context: Context,
        evaluationTimerModel: EvaluationTimerModel
    ): ApplicationObserver = ApplicationObserver(automaticApplicationUpdates, context, evaluationTimerModel)

    @Singleton
    @Provides
    fun provideTypefaceHelper(context: Context): TypefaceHelper = TypefaceHelper(context)

    @Singleton
    @Provides
    fun provideProductApi(retrofit: Retrofit): ProductApi = retrofit.create(ProductApi::class.java)

    /**
     * ProfileModel and ProfileModelV2 are separate singletons; this one is built from context and
     * database only, with no API.
     */
    @Singleton
    @Provides
    fun provideProfileModel(
        context: Context,
        room: FixPriceDataBase
    ): ProfileModel = ProfileModel(context, room)

    /**
     * EvaluationTimerModel needs only context; ApplicationObserver receives this same instance.
     */
    @Singleton
    @Provides
    fun provideEvaluationTimerModel(
        context: Context
    ): EvaluationTimerModel = EvaluationTimerModel(context)

    @Singleton
    @Provides
    fun provideTransactionStatisticManager(
        dataBase: FixPriceDataBase
    ): TransactionStatisticManager = TransactionStatisticManager(dataBase)

    /**
     * CityHelper needs only the database and is passed on to Bootstrap.
     */
    @Singleton
    @Provides
    fun provideCityHelper(dataBase: FixPriceDataBase): CityHelper = CityHelper(dataBase)

    @Singleton
    @Provides
    fun provideCartApi(retrofit: Retrofit): CartApi = retrofit.create(CartApi::class.java)

    /**
     * This has the widest set of inputs here: ten dependencies, among them FavoritesModel and
     * ConfigModel, which must both exist before CartModel. Its profileModel parameter is a
     * ProfileModelV2. The one instance is then shared by CartBridgeInteractor, DifCostModel,
     * PromotionModel and Bootstrap.
     */
    @Singleton
    @Provides
    fun provideCartModel(
        context: Context,
        api: CartApi,
        productApi: ProductApi,
        favoriteProductApi: FavoriteProductApi,
        room: FixPriceDataBase,
        favoritesModel: FavoritesModel,
        configModel: ConfigModel,
        gson: Gson,
        promotionApi: PromotionApi,
        profileModel: ProfileModelV2
    ): CartModel = CartModel(context, api, productApi, favoriteProductApi, room, favoritesModel, configModel, gson, promotionApi, profileModel)

    @Singleton
    @Provides
    fun provideTitleApi(retrofit: Retrofit): TitleApi = retrofit.create(TitleApi::class.java)

    @Singleton
    @Provides
    fun providePushNotifier(context: Context): PushNotifier = PushNotifier(context)

    /**
     * Shares CartModel and ProfileModelV2 with DifCostModel, so both models act on the same
     * instances.
     */
    @Singleton
    @Provides
    fun providePromotionModel(
        promotionApi: PromotionApi,
        cartModel: CartModel,
        profileModel: ProfileModelV2,
        room: FixPriceDataBase
    ): PromotionModel = PromotionModel(promotionApi, cartModel, profileModel, room)

    /**
     * FeatureModel is a singleton built from CommonApi; LoyaltyModel and Bootstrap reuse it.
     */
    @Singleton
    @Provides
    fun provideFeatureModel(commonApi: CommonApi): FeatureModel = FeatureModel(commonApi)

    @Singleton
    @Provides
    fun provideMyPurchasesApi(
        @Named(PROFILE) retrofit: Retrofit
    ): MyPurchasesApi = retrofit.create(MyPurchasesApi::class.java)

    @Singleton
    @Provides
    fun providePromotionApi(
        retrofit: Retrofit
    ): PromotionApi = retrofit.create(PromotionApi::class.java)

    @Singleton
    @Provides
    fun provideOrderHistoryApi(
        retrofit: Retrofit
    ): OrderHistoryApi = retrofit.create(OrderHistoryApi::class.java)

    @Provides
    fun provideFirebaseChecker(
        context: Context,
        room: FixPriceDataBase,
        api: CommonApi
    ): FirebaseChecker = FirebaseChecker(context, room, api)

    /**
     * Uses the same PROFILE-named Retrofit as MyPurchasesApi.
     */
    @Singleton
    @Provides
    fun provideProfileApi(@Named(PROFILE) retrofit: Retrofit): ProfileApi = retrofit.create(ProfileApi::class.java)

    @Singleton
    @Provides
    fun provideRateOrderApi(
        retrofit: Retrofit
    ): RateOrderApi = retrofit.create(RateOrderApi::class.java)

    /**
     * The MARKING-named Retrofit serves only MarkingMethodApi, which feeds CacheMethodModel.
     */
    @Singleton
    @Provides
    fun provideMarkingMethodsApi(
        @Named(MARKING) retrofit: Retrofit
    ): MarkingMethodApi = retrofit.create(MarkingMethodApi::class.java)

    /**
     * LoyaltyModel depends only on FeatureModel, which in turn needs CommonApi.
     */
    @Singleton
    @Provides
    fun provideLoyaltyModel(featureModel: FeatureModel): LoyaltyModel = LoyaltyModel(featureModel)

    @Singleton
    @Provides
    fun provideFavoriteProductApi(
        retrofit: Retrofit
    ): FavoriteProductApi = retrofit.create(FavoriteProductApi::class.java)

    @Singleton
    @Provides
    fun provideFavoriteAddressApi(
        retrofit: Retrofit
    ): FavoriteAddressApi = retrofit.create(FavoriteAddressApi::class.java)

    /**
     * Built from CommonApi and the shared ProfileModelV2.
     */
    @Singleton
    @Provides
    fun providePopUpModel(
        context: Context,
        api: CommonApi,
        profile: ProfileModelV2
    ): PopupModule = PopupModule(context, api, profile)

    /**
     * EvaluationModel takes the EvaluationApi provided above and the ConfigModel singleton.
     */
    @Singleton
    @Provides
    fun provideEvaluationModel(
        evaluationApi: EvaluationApi,
        context: Context,
        configModel: ConfigModel
    ): EvaluationModel = EvaluationModel(evaluationApi, context, configModel)

    /**
     * Bootstrap depends on seventeen objects, so requesting it builds most of this module's graph
     * at once, including CartModel, both profile models, PushTokenService and TimerManagerVer2.
     * Every argument whose provider is scoped arrives as the shared singleton.
     */
    @Singleton
    @Provides
    fun provideBootstrap(
        context: Context,
        cityHelper: CityHelper,
        networkManager: NetworkManager,
        transactionManager: TransactionStatisticManager,
        promo: PromoListProductsModel,
        recomended: RecomendedProductListModel,
        banner: BannerModel,
        cart: CartModel,
        cityModel: CityModel,
        profileModel: ProfileModel,
        profileModelV2: ProfileModelV2,
        timeManager: TimerManagerVer2,
        pushTokenService: PushTokenService,
        titleSliderListModel: TitleSliderListModel,
        commonApi: CommonApi,
        configModel: ConfigModel,
        featureModel: FeatureModel
    ): Bootstrap = Bootstrap(context, cityHelper, networkManager, transactionManager, promo, recomended, banner, cart, cityModel, profileModel, profileModelV2, timeManager, pushTokenService, titleSliderListModel, commonApi, configModel, featureModel)

    /**
     * ConfigModel needs ProfileModel, and CartModel, AutomaticApplicationUpdates, EvaluationModel
     * and Bootstrap all need ConfigModel, so ProfileModel is built before any of them.
     */
    @Singleton
    @Provides
    fun provideConfigModel(
        configApi: ConfigApi,
        dataBase: FixPriceDataBase,
        profileModel: ProfileModel
    ): ConfigModel = ConfigModel(configApi, dataBase, profileModel)
}
