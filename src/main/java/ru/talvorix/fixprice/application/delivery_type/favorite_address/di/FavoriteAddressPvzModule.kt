/*
 * Dagger module for the pickup-point favorite-address scope. It builds the presenter from context,
 * the favorite-address API, the receipt-address DAO, the checkout API and the launching Intent's
 * optional productId. Note that the DAO precedes checkoutApi here, unlike the flat module's order.
 */
package ru.talvorix.fixprice.application.delivery_type.favorite_address.di

import android.content.Context
import android.content.Intent
import dagger.Module
import dagger.Provides
import ru.talvorix.fixprice.application.delivery_type.favorite_address.mvp.FavoriteAddressPvzPresenter
import ru.talvorix.fixprice.application.delivery_type.favorite_address.ui.FavoriteAddressPvzActivity
import ru.talvorix.fixprice.orm.FixPriceDataBase
import ru.talvorix.fixprice.rest.CheckoutApi
import ru.talvorix.fixprice.rest.favorite_addresses.FavoriteAddressApi

@Module
class FavoriteAddressPvzModule {

    @Provides
    @FavoriteAddressPvzScope
    fun provideFavoriteAddressPvzPresenter(
        context: Context,
        favoriteAddressApi: FavoriteAddressApi,
        fixPriceDataBase: FixPriceDataBase,
        checkoutApi: CheckoutApi,
        intent: Intent?
    ): FavoriteAddressPvzPresenter {
        return FavoriteAddressPvzPresenter(
            context,
            favoriteAddressApi,
            fixPriceDataBase.receiptAddressDao(),
            checkoutApi,
            intent?.getStringExtra("productId")
        )
    }

    @Provides
    @FavoriteAddressPvzScope
    fun getIntent(activity: FavoriteAddressPvzActivity): Intent? {
        return activity.intent
    }

}
