/*
 * Dagger module for the pickup-choice screen: provideIntent exposes the scoped activity's launch
 * intent, and the presenter provider reads its "productId" extra and passes it with the context,
 * both APIs and the profile model.
 */
package ru.talvorix.fixprice.application.delivery_type.choosePickup.di

import android.content.Context
import android.content.Intent

import dagger.Module
import dagger.Provides

import ru.talvorix.fixprice.application.delivery_type.choosePickup.mvp.ChoosePickupPresenter
import ru.talvorix.fixprice.application.delivery_type.choosePickup.ui.ChoosePickupActivity
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.rest.CheckoutApi
import ru.talvorix.fixprice.rest.CommonApi

@Module
class ChoosePickupModule {
    @Provides
    @ChoosePickupScope
    fun provideChoosePickupPresenter(
        context: Context,
        api: CommonApi,
        checkoutApi: CheckoutApi,
        profileModelV2: ProfileModelV2,
        intent: Intent?
    ): ChoosePickupPresenter {
        // A null intent or a missing extra both give the presenter a null productId.
        return ChoosePickupPresenter(context, api, checkoutApi, profileModelV2, intent?.getStringExtra("productId"))
    }

    @Provides
    @ChoosePickupScope
    fun provideIntent(activity: ChoosePickupActivity): Intent {
        return activity.intent
    }

}
