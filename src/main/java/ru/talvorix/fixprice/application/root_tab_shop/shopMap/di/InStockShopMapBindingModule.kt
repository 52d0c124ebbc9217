/*
 * Builds the object graph for InStockShopActivity: the activity's bundleService data becomes a
 * nullable Bundle, from which InStockShopModel and InStockShopMapPresenter read their arguments.
 * Every binding is @InStockShopScope, so the list presenter and map presenter receive the same
 * InStockShopModel within one scope, and the bundle is read once per scope.
 */
package ru.talvorix.fixprice.application.root_tab_shop.shopMap.di

import android.content.Context
import android.os.Bundle

import dagger.Module
import dagger.Provides

import ru.talvorix.fixprice.application.delivery_type.shop.shopList.di.InStockShopScope
import ru.talvorix.fixprice.application.root.onboarding.OnboardingInteractor
import ru.talvorix.fixprice.application.root_tab_shop.models.InStockShopModel
import ru.talvorix.fixprice.application.root_tab_shop.shopList.mvp.InStockShopListPresenter
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.InStockShopActivity
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.mvp.InStockShopMapPresenter
import ru.talvorix.fixprice.common.mvp.ProfileModel
import ru.talvorix.fixprice.orm.FixPriceDataBase
import ru.talvorix.fixprice.rest.CommonApi
import ru.talvorix.fixprice.rest.favorite_addresses.FavoriteAddressApi

@Module
class InStockShopMapBindingModule {

    /**
     * productId is null when the bundle is null or has no such key; the WAIT_FOR_RESULT flag is
     * null without a bundle and false when the key is absent.
     */
    @Provides
    @InStockShopScope
    fun provideInStockShopModel(
        context: Context,
        api: CommonApi,
        bundle: Bundle?,
    ): InStockShopModel =
        InStockShopModel(context, api, bundle?.getString("productId"),
            bundle?.getBoolean(WAIT_FOR_RESULT) )

    @Provides
    @InStockShopScope
    fun provideInStockShopListPresenter(
        context: Context,
        shopModel: InStockShopModel,
        onboardingInteractor: OnboardingInteractor
    ): InStockShopListPresenter = InStockShopListPresenter(context, shopModel, onboardingInteractor)

    /**
     * The "state" string falls back to an empty string when the bundle or the key is missing.
     */
    @Provides
    @InStockShopScope
    fun provideInStockShopMapPresenter(
        context: Context,
        inStockShopModel: InStockShopModel,
        onboardingInteractor: OnboardingInteractor,
        room: FixPriceDataBase,
        bundle: Bundle?,
        favoriteAddressApi: FavoriteAddressApi,
        profileModel: ProfileModel
    ): InStockShopMapPresenter = InStockShopMapPresenter(context, inStockShopModel, onboardingInteractor,
        room, bundle?.getString("state") ?: "", favoriteAddressApi, profileModel)

    /**
     * Source of every Bundle? in this module; null data flows on as nulls.
     */
    @Provides
    @InStockShopScope
    fun provideBundle(activity: InStockShopActivity): Bundle? = activity.bundleService.data

}
