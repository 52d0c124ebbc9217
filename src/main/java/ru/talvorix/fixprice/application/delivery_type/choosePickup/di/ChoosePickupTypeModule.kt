/*
 * Dagger module for the pickup-type screen: getIntent exposes the scoped activity's launch intent,
 * possibly null, and the presenter provider reads its "productId" extra, so the presenter gets
 * null when either the intent or the extra is absent.
 */
package ru.talvorix.fixprice.application.delivery_type.choosePickup.di

import android.content.Intent

import dagger.Module
import dagger.Provides

import ru.talvorix.fixprice.application.delivery_type.choosePickup.mvp.ChoosePickupTypePresenter
import ru.talvorix.fixprice.application.delivery_type.choosePickup.ui.ChoosePickupTypeActivity

@Module
class ChoosePickupTypeModule {
    @Provides
    @ChoosePickupTypeScope
    fun provideChoosePickupTypePresenter(intent: Intent?): ChoosePickupTypePresenter {
        return ChoosePickupTypePresenter(intent?.getStringExtra("productId"))
    }

    @Provides
    @ChoosePickupTypeScope
    fun getIntent(activity: ChoosePickupTypeActivity): Intent? {
        return activity.intent
    }

}
