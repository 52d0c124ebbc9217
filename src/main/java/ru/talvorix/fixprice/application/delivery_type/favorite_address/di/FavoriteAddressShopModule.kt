/*
 * Dagger module for the shop favorite-address scope. Its presenter needs only the favorite-address
 * API, the receipt-address DAO and the optional productId from the launching Intent, without
 * context or checkout API.
 */
package ru.talvorix.fixprice.application.delivery_type.favorite_address.di

import android.content.Intent
import dagger.Module
import dagger.Provides
import ru.talvorix.fixprice.application.delivery_type.favorite_address.mvp.FavoriteAddressShopPresenter
import ru.talvorix.fixprice.application.delivery_type.favorite_address.ui.FavoriteAddressShopActivity
import ru.talvorix.fixprice.orm.FixPriceDataBase
import ru.talvorix.fixprice.rest.favorite_addresses.FavoriteAddressApi

@Module
class FavoriteAddressShopModule {

    @Provides
    @FavoriteAddressShopScope
    fun provideFavoriteAddressShopPresenter(
        favoriteAddressApi: FavoriteAddressApi,
        fixPriceDataBase: FixPriceDataBase,
        intent: Intent?
    ): FavoriteAddressShopPresenter {
        return FavoriteAddressShopPresenter(
            favoriteAddressApi,
            fixPriceDataBase.receiptAddressDao(),
            intent?.getStringExtra("productId")
        )
    }

    @Provides
    @FavoriteAddressShopScope
    fun getIntent(activity: FavoriteAddressShopActivity): Intent? {
        return activity.intent
    }

}
