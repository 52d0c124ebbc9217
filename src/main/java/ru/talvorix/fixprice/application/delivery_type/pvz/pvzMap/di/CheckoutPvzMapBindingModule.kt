/*
 * Dagger module that builds the checkout pickup-point map presenter, the list presenter and their
 * CheckoutPvzModel, all under CheckoutPvzScope. Because the model provider is scoped too, both
 * presenters get the same CheckoutPvzModel instance within one scoped component, so they share
 * whatever state that model holds.
 */
package ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.di

import android.content.Context

import dagger.Module
import dagger.Provides

import ru.talvorix.fixprice.application.checkout.checkout_pvz.pvzList.di.CheckoutPvzScope
import ru.talvorix.fixprice.application.delivery_type.pvz.models.CheckoutPvzModel
import ru.talvorix.fixprice.application.delivery_type.pvz.pvzList.mvp.CheckoutPvzListPresenter
import ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.mvp.CheckoutPvzMapPresenter
import ru.talvorix.fixprice.application.root.onboarding.OnboardingInteractor
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.orm.FixPriceDataBase
import ru.talvorix.fixprice.rest.CheckoutApi
import ru.talvorix.fixprice.rest.CommonApi
import ru.talvorix.fixprice.rest.favorite_addresses.FavoriteAddressApi

@Module
class CheckoutPvzMapBindingModule {
    /**
     * The APIs, database and profile model come from the enclosing graph and are passed straight
     * to the constructor.
     */
    @CheckoutPvzScope
    @Provides
    fun providePvzMapPresenter(
        context: Context,
        pvzModel: CheckoutPvzModel,
        checkoutApi: CheckoutApi,
        room: FixPriceDataBase,
        favoriteAddressApi: FavoriteAddressApi,
        profileModel: ProfileModelV2
    ): CheckoutPvzMapPresenter {
        return CheckoutPvzMapPresenter(
            context,
            pvzModel,
            checkoutApi,
            room,
            favoriteAddressApi,
            profileModel,
        )
    }

    @CheckoutPvzScope
    @Provides
    fun providePvzListPresenter(
        context: Context,
        pvzModel: CheckoutPvzModel,
        onboardingInteractor: OnboardingInteractor
    ): CheckoutPvzListPresenter {
        return CheckoutPvzListPresenter(context, pvzModel, onboardingInteractor)
    }

    /**
     * Built from the context and both APIs, with a single instance per CheckoutPvzScope component
     * that both presenters above receive.
     */
    @CheckoutPvzScope
    @Provides
    fun providePvzModel(context: Context, api: CommonApi, checkoutApi: CheckoutApi): CheckoutPvzModel {
        return CheckoutPvzModel(context, api, checkoutApi)
    }
}
