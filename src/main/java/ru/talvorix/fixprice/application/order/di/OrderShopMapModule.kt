/*
 * Dagger module for the shop map screen. It takes the activity's launch Intent and builds the
 * presenter from the Order.Store parcelable under the "shop" extra. Both bindings are scoped to
 * OrderShopMapScope.
 */
package ru.talvorix.fixprice.application.order.di

import android.content.Context
import android.content.Intent
import dagger.Module
import dagger.Provides
import ru.talvorix.fixprice.application.order.mvp.OrderShopMapPresenter
import ru.talvorix.fixprice.application.order.rest.Order
import ru.talvorix.fixprice.application.order.ui.OrderShopMapActivity

@Module
class OrderShopMapModule {

    @OrderShopMapScope
    @Provides
    fun provideOrderShopMapPresenter(
        context: Context,
        bundle: Intent
    ): OrderShopMapPresenter = OrderShopMapPresenter(context, bundle.getParcelableExtra<Order.Store>("shop"))

    @OrderShopMapScope
    @Provides
    fun provideBundle(
        orderShopMapActivity: OrderShopMapActivity
    ): Intent = orderShopMapActivity.intent
}
