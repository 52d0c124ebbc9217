/*
 * Supplies, through Dagger, the ChooseFlatPresenter and the launching Intent within
 * ChooseFlatScope. The Intent binding comes from ChooseFlatActivity, and the presenter binding
 * reads three extras from that Intent, so one feeds the other. Both bindings share the scope, so
 * within it they resolve to one instance each.
 */
package ru.talvorix.fixprice.application.delivery_type.flat.di

import android.content.Context
import android.content.Intent

import dagger.Module
import dagger.Provides

import ru.talvorix.fixprice.application.delivery_type.flat.mvp.ChooseFlatPresenter
import ru.talvorix.fixprice.application.delivery_type.flat.ui.ChooseFlatActivity
import ru.talvorix.fixprice.common.mvp.ProfileModelV2
import ru.talvorix.fixprice.orm.FixPriceDataBase
import ru.talvorix.fixprice.rest.CheckoutApi
import ru.talvorix.fixprice.rest.CommonApi
import ru.talvorix.fixprice.rest.favorite_addresses.FavoriteAddressApi

@Module
class ChooseFlatBindingModule {

    /**
     * Each extra is read through ?., so a null Intent passes null for all three values. With a
     * non-null Intent, a missing from_favorite_address key gives false, while a missing
     * initialData or favorite_address_list key gives null.
     */
    @Provides
    @ChooseFlatScope
    fun provideChooseFlatPresenter(context: Context,
                                   room: FixPriceDataBase,
                                   api: CommonApi,
                                   checkoutApi: CheckoutApi,
                                   profileModelV2: ProfileModelV2,
                                   favoriteAddressApi: FavoriteAddressApi,
                                   intent: Intent?) =
            ChooseFlatPresenter(
                    context,
                    room,
                    api,
                    checkoutApi,
                    profileModelV2,
                    favoriteAddressApi,
                    fromFavoriteAddress = intent?.getBooleanExtra("from_favorite_address", false),
                    initialData = intent?.getParcelableExtra("initialData"),
                    favoriteAddressList = intent?.getParcelableArrayListExtra("favorite_address_list"))

    /**
     * Returns the activity's own Intent, which may be null. The presenter above reads its extras
     * from this value.
     */
    @ChooseFlatScope
    @Provides
    fun provideIntent(activity: ChooseFlatActivity) = activity.intent
}
