/*
 * Declares how the app's data models and interactors are built from a Context, the CommonApi and
 * TitleApi clients, the FixPriceDataBase and other models. Every method is @Singleton, so within
 * one component each type is built once. For example, the FavoritesModel given to CatalogModel is
 * the same one given to TitleSliderListModel. CartModel, FavoritesModel, PromotionModel,
 * ProfileModel, ProfileModelV2, LoyaltyModel and UserAgeConfirmationModel are consumed but not
 * built here, so another binding must supply them or the graph fails to build. Interfaces are
 * bound to their Impl classes here, so an implementation can be swapped by changing only that
 * method.
 */
package ru.talvorix.fixprice.common.di.module

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.talvorix.fixprice.application.catalog_product_list.mvp.PromotionModel
import ru.talvorix.fixprice.application.order.mvp.LoyaltyModel
import ru.talvorix.fixprice.application.root_tab_catalog_list.model.CatalogModel
import ru.talvorix.fixprice.application.root_tab_shop.models.ShopModel
import ru.talvorix.fixprice.application.root_tab_title.mvp.model.TitleSliderListModel
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationInteractor
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationInteractorImpl
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel
import ru.talvorix.fixprice.common.mvp.BannerModel
import ru.talvorix.fixprice.common.mvp.CityModel
import ru.talvorix.fixprice.common.mvp.LoyaltyBridgeInteractor
import ru.talvorix.fixprice.common.mvp.LoyaltyBridgeInteractorImpl
import ru.talvorix.fixprice.common.mvp.ProfileBridgeInteractorImpl
import ru.talvorix.fixprice.common.mvp.ProfileInteractor
import ru.talvorix.fixprice.common.mvp.ProfileModel
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.common.mvp.PromoListProductsModel
import ru.talvorix.fixprice.common.mvp.RecomendedProductListModel
import ru.talvorix.fixprice.common.mvp.cart.CartModel
import ru.talvorix.fixprice.common.mvp.favorites.FavoritesModel
import ru.talvorix.fixprice.orm.FixPriceDataBase
import ru.talvorix.fixprice.rest.CommonApi
import ru.talvorix.fixprice.rest.TitleApi

@Module
class DataProviderModule {

    @Singleton
    @Provides
    fun provideCityModel(
        context: Context,
        commonApi: CommonApi
    ): CityModel = CityModel(context, commonApi)

    @Singleton
    @Provides
    fun provideBannerModel(
        context: Context,
        titleApi: TitleApi,
        dataBase: FixPriceDataBase
    ): BannerModel = BannerModel(context, titleApi, dataBase)

    /**
     * CatalogModel depends on three other models, so building it first builds or reuses the cart,
     * favorites and promotion models. A dependency from any of them back to CatalogModel would
     * form a cycle that Dagger rejects.
     */
    @Singleton
    @Provides
    fun provideCatalogModel(
        context: Context,
        commonApi: CommonApi,
        cartModel: CartModel,
        favoritesModel: FavoritesModel,
        promotionModel: PromotionModel
    ): CatalogModel = CatalogModel(context, commonApi, cartModel, favoritesModel, promotionModel)

    @Singleton
    @Provides
    fun provideTitleSliderListModel(
        titleApi: TitleApi,
        favoritesModel: FavoritesModel
    ): TitleSliderListModel = TitleSliderListModel(titleApi, favoritesModel)

    /**
     * Callers receive only the UserAgeConfirmationInteractor interface; the model is passed into
     * UserAgeConfirmationInteractorImpl.
     */
    @Singleton
    @Provides
    fun provideUserAgeConfirmationInteractor(
        userAgeConfirmationIntercator: UserAgeConfirmationModel
    ): UserAgeConfirmationInteractor = UserAgeConfirmationInteractorImpl(userAgeConfirmationIntercator)

    /**
     * ProfileBridgeInteractorImpl receives both ProfileModel and ProfileModelV2, so any consumer
     * of ProfileInteractor pulls both models into the graph.
     */
    @Singleton
    @Provides
    fun provideProfileInteractor(
        profileModel: ProfileModel,
        profileModelV2: ProfileModelV2
    ): ProfileInteractor = ProfileBridgeInteractorImpl(profileModel, profileModelV2)

    @Singleton
    @Provides
    fun provideRecomendedProductListModel(
        context: Context,
        titleApi: TitleApi
    ): RecomendedProductListModel = RecomendedProductListModel(context, titleApi)

    @Singleton
    @Provides
    fun providePromoListProductsModel(
        context: Context,
        titleApi: TitleApi
    ): PromoListProductsModel = PromoListProductsModel(context, titleApi)

    /**
     * Binds LoyaltyBridgeInteractor to an implementation that wraps the singleton LoyaltyModel.
     */
    @Singleton
    @Provides
    fun provideLoyaltyBridgeInteractor(
        loyaltyModel: LoyaltyModel
    ): LoyaltyBridgeInteractor = LoyaltyBridgeInteractorImpl(loyaltyModel)

    @Singleton
    @Provides
    fun provideShopModel(
        context: Context,
        commonApi: CommonApi
    ): ShopModel = ShopModel(context, commonApi)
}
