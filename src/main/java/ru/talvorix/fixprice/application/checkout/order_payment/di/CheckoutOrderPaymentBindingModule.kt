/*
 * Provides the payment screen's presenter to Dagger within the payment scope. The Bundle comes
 * from the activity's bundleService data, and the order fields are read from it and handed to the
 * presenter's constructor.
 */
package ru.talvorix.fixprice.application.checkout.order_payment.di

import android.content.Context
import android.os.Bundle

import dagger.Module
import dagger.Provides

import ru.talvorix.fixprice.application.checkout.order_payment.mvp.CheckoutOrderPaymentPresenter
import ru.talvorix.fixprice.application.checkout.order_payment.ui.CheckoutOrderPaymentActivity
import ru.talvorix.fixprice.common.mvp.cart.CartModel

@Module
class CheckoutOrderPaymentBindingModule {

    @Provides
    @CheckoutOrderPaymentScope
    fun provideOrderCreatedPresenter(context: Context,
                                     cartModel: CartModel,
                                     bundle: Bundle): CheckoutOrderPaymentPresenter {
        // If the "url" key is missing, the url is "", which makes the presenter show its load
        // error instead of opening the form.
        val url = bundle.getString("url", "")
        // A missing "orderId" becomes -1, and that value is passed on to cancelPayment when the
        // user backs out.
        val orderId = bundle.getInt("orderId", -1)
        val orderToken = bundle.getString("orderToken", "")
        return CheckoutOrderPaymentPresenter(context, url, cartModel, orderId, orderToken)
    }

    @Provides
    @CheckoutOrderPaymentScope
    fun provideBundle(activity: CheckoutOrderPaymentActivity): Bundle = activity.bundleService.data


}
