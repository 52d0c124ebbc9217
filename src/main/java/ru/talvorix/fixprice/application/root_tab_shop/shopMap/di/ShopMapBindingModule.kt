/*
 * Builds the presenters for RootTabShopFragment, with the fragment's arguments as the Bundle. Both
 * presenters take ShopModel and OnboardingInteractor from the graph, and all bindings share
 * @RootTabShopScope.
 */
package ru.talvorix.fixprice.application.root_tab_shop.shopMap.di

import android.content.Context
import android.os.Bundle

import dagger.Module
import dagger.Provides

import ru.talvorix.fixprice.application.root.onboarding.OnboardingInteractor
import ru.talvorix.fixprice.application.root_tab_shop.models.ShopModel
import ru.talvorix.fixprice.application.root_tab_shop.shopList.di.RootTabShopScope
import ru.talvorix.fixprice.application.root_tab_shop.shopList.mvp.ShopListPresenter
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.RootTabShopFragment
import ru.talvorix.fixprice.application.root_tab_shop.shopMap.mvp.ShopMapPresenter

@Module
class ShopMapBindingModule {

    @Provides
    @RootTabShopScope
    fun provideShopListPresenter(
        context: Context,
        shopModel: ShopModel,
        onboardingInteractor: OnboardingInteractor
    ): ShopListPresenter = ShopListPresenter(context, shopModel, onboardingInteractor)

    @Provides
    @RootTabShopScope
    fun provideShopMapPresenter(
        context: Context,
        shopModel: ShopModel,
        bundle: Bundle?,
        onboardingInteractor: OnboardingInteractor
    ): ShopMapPresenter = ShopMapPresenter(
        context,
        shopModel,
        bundle?.getDouble("shop_lat"),
        bundle?.getDouble("shop_lon"),
        onboardingInteractor
    )

    @Provides
    @RootTabShopScope
    fun provideBundle(fragment: RootTabShopFragment): Bundle? = fragment.arguments

}
