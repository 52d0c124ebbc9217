/*
 * Dagger module for the favorite-address type scope that passes the launching Intent's productId
 * to the presenter.
 */
package ru.talvorix.fixprice.application.delivery_type.favorite_address.di

import android.content.Intent
import dagger.Module
import dagger.Provides
import ru.talvorix.fixprice.application.delivery_type.favorite_address.mvp.FavoriteAddressTypePresenter
import ru.talvorix.fixprice.application.delivery_type.favorite_address.ui.FavoriteAddressTypeActivity

@Module
class FavoriteAddressTypeModule {

    @Provides
    @FavoriteAddressTypeScope
    fun provideFavoriteAddressTypePresenter(intent: Intent?): FavoriteAddressTypePresenter {
        // Unlike the other favorite-address modules, a missing Intent or extra becomes an empty
        // string instead of null.
        return FavoriteAddressTypePresenter(intent?.getStringExtra("productId").orEmpty())
    }

    @Provides
    @FavoriteAddressTypeScope
    fun getIntent(activity: FavoriteAddressTypeActivity): Intent? {
        return activity.intent
    }

}
