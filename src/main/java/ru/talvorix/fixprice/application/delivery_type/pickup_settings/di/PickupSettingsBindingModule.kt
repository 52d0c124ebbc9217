/*
 * Builds the pickup-settings presenter inside PickupSettingsScope for Dagger. provideBundle
 * exposes the launching PickupSettingsActivity's intent. providePickupSettingsPresenter reads one
 * boolean flag from that intent and passes it, with the context and Room database, into the
 * presenter's constructor.
 */
package ru.talvorix.fixprice.application.delivery_type.pickup_settings.di

import android.content.Context
import android.content.Intent

import dagger.Module
import dagger.Provides

import ru.talvorix.fixprice.application.delivery_type.pickup_settings.mvp.PickupSettingsPresenter
import ru.talvorix.fixprice.application.delivery_type.pickup_settings.ui.PickupSettingsActivity
import ru.talvorix.fixprice.orm.FixPriceDataBase

@Module
class PickupSettingsBindingModule {

    @Provides
    @PickupSettingsScope
    fun providePickupSettingsPresenter(context: Context,
                                       room: FixPriceDataBase,
                                       bundle: Intent?): PickupSettingsPresenter {

        // A null intent and an intent without the extra both give false, so no saved-address
        // snackbar is shown.
        val favoriteAddressAddedSuccessful = bundle?.getBooleanExtra("FAVORITE_ADDRESS_ADDED_SUCCESSFUL", false) ?: false

        return PickupSettingsPresenter(
                context = context,
                room = room,
                favoriteAddressAddedSuccessful = favoriteAddressAddedSuccessful
        )
    }
    
    @Provides
    @PickupSettingsScope
    fun provideBundle(activity: PickupSettingsActivity): Intent = activity.intent
}
