/*
 * Dagger module for the user address screen. It takes the screen's Bundle from the activity and
 * builds the presenter from the address fields stored in it. Both results are cached per
 * UserAddressScope.
 */
package ru.talvorix.fixprice.application.checkout.user_address.di

import android.content.Context
import android.os.Bundle

import dagger.Module
import dagger.Provides

import ru.talvorix.fixprice.application.checkout.user_address.mvp.UserAddressPresenter
import ru.talvorix.fixprice.application.checkout.user_address.ui.UserAddressActivity
import ru.talvorix.fixprice.rest.CommonApi

@Module
class UserAddressBindingModule {

    @Provides
    @UserAddressScope
    fun provideBundle(
        activity: UserAddressActivity
    ) = activity.bundleService.data

    @Provides
    @UserAddressScope
    fun provideUserAddressPresenter(
        context: Context,
        commonApi: CommonApi,
        bundle: Bundle
    ): UserAddressPresenter {
        // Bundle.getString returns null for a missing key, so any field that is absent reaches the
        // presenter as null.
        val fiasId = bundle.getString("fiasId")
        val comment = bundle.getString("comment")
        val house = bundle.getString("house")
        val flat = bundle.getString("flat")
        // Bundle.getInt returns 0 for a missing key, so an absent server id arrives as 0.
        val addressServerId = bundle.getInt("addressServerId")

        return UserAddressPresenter(
            context = context,
            api = commonApi,
            addressServerId = addressServerId,
            fiasKey = fiasId,
            house = house,
            flat = flat,
            commentForCourier = comment
        )
    }
}
