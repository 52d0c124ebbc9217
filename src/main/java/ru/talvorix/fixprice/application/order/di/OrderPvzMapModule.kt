/*
 * Dagger module that builds OrderPvzMapPresenter from the pvz parcelable carried by the activity's
 * intent.
 */
package ru.talvorix.fixprice.application.order.di

import android.content.Intent
import dagger.Module
import dagger.Provides
import ru.talvorix.fixprice.application.checkout.pdz_map.mvp.Pvz
import ru.talvorix.fixprice.application.order.mvp.OrderPvzMapPresenter
import ru.talvorix.fixprice.application.order.ui.OrderPvzMapActivity

@Module
class OrderPvzMapModule {

    @Provides
    @OrderPvzMapScope
    fun provideOrderPvzMapPresenter(
        intent: Intent?
    ): OrderPvzMapPresenter {
        // Null when the intent or its pvz extra is missing, and the presenter then receives null.
        val pvz = intent?.getParcelableExtra<Pvz?>("pvz")

        return OrderPvzMapPresenter(
            pvz
        )
    }

    @Provides
    @OrderPvzMapScope
    fun provideBundle(activity: OrderPvzMapActivity): Intent {
        // Binds the activity's Intent, which the presenter provider reads pvz from.
        return activity.intent
    }
}
