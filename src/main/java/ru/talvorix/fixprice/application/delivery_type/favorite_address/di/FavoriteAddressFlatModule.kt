/*
 * Dagger module for the flat favorite-address scope. It turns the launching activity's Intent into
 * the presenter's optional productId and builds the presenter from context, both APIs and the
 * receipt-address DAO. getIntent supplies the nullable Intent binding that the presenter provider
 * consumes, scoped to FavoriteAddressFlatScope.
 */
package ru.talvorix.fixprice.application.delivery_type.favorite_address.di

import android.content.Context
import android.content.Intent
import dagger.Module
import dagger.Provides
import ru.talvorix.fixprice.application.delivery_type.favorite_address.mvp.FavoriteAddressFlatPresenter
import ru.talvorix.fixprice.application.delivery_type.favorite_address.ui.FavoriteAddressFlatActivity
import ru.talvorix.fixprice.orm.FixPriceDataBase
import ru.talvorix.fixprice.rest.CheckoutApi
import ru.talvorix.fixprice.rest.favorite_addresses.FavoriteAddressApi

@Module
class FavoriteAddressFlatModule {

    @Provides
    @FavoriteAddressFlatScope
    fun provideFavoriteAddressFlatPresenter(
        context: Context,
        favoriteAddressApi: FavoriteAddressApi,
        checkoutApi: CheckoutApi,
        fixPriceDataBase: FixPriceDataBase,
        intent: Intent?
    ): FavoriteAddressFlatPresenter {
        return FavoriteAddressFlatPresenter(
            context,
            favoriteAddressApi,
            checkoutApi,
            fixPriceDataBase.receiptAddressDao(),
            intent?.getStringExtra("productId")
        )
    }

    @Provides
    @FavoriteAddressFlatScope
    fun getIntent(activity: FavoriteAddressFlatActivity): Intent? {
        return activity.intent
    }

}
