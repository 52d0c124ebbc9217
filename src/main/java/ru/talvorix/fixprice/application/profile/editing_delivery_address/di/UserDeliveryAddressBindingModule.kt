/*
 * Dagger module that builds the delivery-address presenter from a Context and a ProfileApi, scoped
 * to UserDeliveryAddressCardScope so that scope reuses one instance.
 */
package ru.talvorix.fixprice.application.profile.editing_delivery_address.di

import android.content.Context

import dagger.Module
import dagger.Provides

import ru.talvorix.fixprice.application.profile.editing_delivery_address.mvp.UserDeliveryAddressPresenter
import ru.talvorix.fixprice.rest.ProfileApi

@Module
class UserDeliveryAddressBindingModule {
    @UserDeliveryAddressCardScope
    @Provides
    fun providePresenter(context: Context, api: ProfileApi): UserDeliveryAddressPresenter {
        return UserDeliveryAddressPresenter(context, api)
    }
}
