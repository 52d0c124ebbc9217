/*
 * Dagger module for ChoosePvzActivity that builds the map presenter, the list presenter and a
 * PvzModel shared by both under PvzScope. The map presenter is also configured from the activity's
 * launch intent, which provideIntent exposes to the graph. It reads a mode string and an optional
 * list of saved pickup points from that intent.
 */
package ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.di

import android.content.Context
import android.content.Intent

import dagger.Module
import dagger.Provides

import ru.talvorix.fixprice.application.delivery_type.pvz.ChoosePvzActivity
import ru.talvorix.fixprice.application.delivery_type.pvz.models.PvzModel
import ru.talvorix.fixprice.application.delivery_type.pvz.pvzList.di.PvzScope
import ru.talvorix.fixprice.application.delivery_type.pvz.pvzList.mvp.PvzListPresenter
import ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.mvp.PvzMapPresenter
import ru.talvorix.fixprice.application.root.onboarding.OnboardingInteractor
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.orm.FixPriceDataBase
import ru.talvorix.fixprice.rest.CheckoutApi
import ru.talvorix.fixprice.rest.CommonApi
import ru.talvorix.fixprice.rest.entity.FavoriteAddressPickupPoint
import ru.talvorix.fixprice.rest.favorite_addresses.FavoriteAddressApi

@Module
class PvzMapBindingModule {

    @PvzScope
    @Provides
    fun providePvzMapPresenter(
        context: Context,
        pvzModel: PvzModel,
        checkoutApi: CheckoutApi,
        room: FixPriceDataBase,
        favoriteAddressApi: FavoriteAddressApi,
        profileModel: ProfileModelV2,
        intent: Intent?
    ): PvzMapPresenter {
        // With no intent, or no "state" extra, the presenter gets "standart".
        val state = intent?.getStringExtra("state") ?: "standart"
        // Null when the extra or the intent is missing. An element of any other Parcelable type
        // makes the cast throw ClassCastException.
        val arrayPvz = intent?.getParcelableArrayExtra("arrayPvz")?.map { (it as FavoriteAddressPickupPoint) }
        return PvzMapPresenter(
            context,
            pvzModel,
            checkoutApi,
            room,
            favoriteAddressApi,
            profileModel,
            state,
            arrayPvz
        )
    }

    @PvzScope
    @Provides
    fun providePvzListPresenter(
        context: Context,
        pvzModel: PvzModel,
        onboardingInteractor: OnboardingInteractor
    ): PvzListPresenter {
        return PvzListPresenter(context, pvzModel, onboardingInteractor)
    }

    @PvzScope
    @Provides
    fun providePvzModel(context: Context, api: CommonApi, checkoutApi: CheckoutApi):PvzModel{
        return PvzModel(context, api, checkoutApi)
    }

    /**
     * Because it is scoped, the intent is read once per component, so an intent the activity later
     * replaces is not seen.
     */
    @PvzScope
    @Provides
    fun provideIntent(activity: ChoosePvzActivity) = activity.intent
}
