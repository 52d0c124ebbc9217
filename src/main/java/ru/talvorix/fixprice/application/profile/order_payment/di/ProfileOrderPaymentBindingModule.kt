/*
 * Dagger module for the order payment screen. provideBundle takes the activity's
 * bundleService.data, and the presenter provider reads "orderId" (default -1) and "orderToken"
 * (default null) from it. Both are scoped to ProfileOrderPaymentScope, so each scope instance
 * builds one presenter, and the -1 default is the value loadPaymentPage treats as a missing order.
 */
package ru.talvorix.fixprice.application.profile.order_payment.di

import android.content.Context
import android.os.Bundle

import dagger.Module
import dagger.Provides

import ru.talvorix.fixprice.application.profile.order_payment.mvp.ProfileOrderPaymentPresenter
import ru.talvorix.fixprice.application.profile.order_payment.ui.ProfileOrderPaymentActivity
import ru.talvorix.fixprice.rest.CheckoutApi

@Module
class ProfileOrderPaymentBindingModule {

    @ProfileOrderPaymentScope
    @Provides
    fun provideProfileOrderPaymentPresenter(
        context: Context,
        checkoutApi: CheckoutApi,
        bundle: Bundle
    ): ProfileOrderPaymentPresenter {
        val params = bundle
        val orderId: Int = params.getInt("orderId", -1)
        val orderToken: String? = params.getString("orderToken", null)

        return ProfileOrderPaymentPresenter(context, checkoutApi, orderId, orderToken)
    }

    @ProfileOrderPaymentScope
    @Provides
    fun provideBundle(activity: ProfileOrderPaymentActivity): Bundle = activity.bundleService.data
}
