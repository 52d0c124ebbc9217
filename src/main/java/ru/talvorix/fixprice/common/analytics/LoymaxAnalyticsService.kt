/*
 * Sends named analytics events through LoymaxAnalyticsServiceApi as fire-and-forget calls. Callers
 * pass one of the companion's event keys. sendEvent picks the call with or without a JSON body,
 * subscribes on the IO scheduler and only logs the outcome. It keeps no state between calls, so
 * calls can come in any order.
 */
package ru.talvorix.fixprice.common.analytics

import android.util.Log
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import ru.talvorix.fixprice.rest.LoymaxAnalyticsServiceApi
import ru.talvorix.fixprice.rest.entity.LoymaxAnaluticsRequest

private const val TAG = "LoymaxAnalyticsService"

class LoymaxAnalyticsService(val loymaxAnalyticsServiceApi: LoymaxAnalyticsServiceApi) {

    /**
     * Each key becomes the {event} path segment of the request, so GO_CART posts to the go-cart
     * path.
     */
    companion object {
        const val MAIN = "main"
        const val CATALOG = "catalog"
        const val FAVORITES_PRODUCTS = "favorites-products"
        const val GO_CART = "go-cart"
        const val DELIVERY_OPTION = "delivery-option"
        const val BUTTON_GO_TO_PAYMENT = "button-go-to-payment"
        const val COURIER_TO_DOOR = "courier-to-door"
        const val BUTTON_CHECKOUT = "button-checkout"
        const val GO_ORDER = "go-order"
        const val ORDER_SUCCESS = "order-success"
        const val UNITED_ORDER_SUCCESS = "united-order-success"
        const val CATEGORY = "category"
        const val VIEW_PRODUCT_CARD = "view-product-card"
        const val ADD_TO_CART_SUCCESS = "add-to-cart-success"
        const val ADD_FAVORITES = "add-favorites"
        const val CHOICE_PVZ = "choice-pvz"
        const val CPEZ_PRICE = "cpez-price"
        const val LOGIN_IN_ACCOUNT = "login-in-account"
        const val SELECT_FAVORITE_CATEGORIES = "select-favorite-categories"
        const val CLICK_COLLECT = "click-collect"
        const val CLICK_STORES = "click-stores"
    }

    fun sendEvent(event: String, loymaxAnaluticsRequest: LoymaxAnaluticsRequest?)
    {
        // A null request goes to the call without a body.
        if (loymaxAnaluticsRequest != null)
        {
            // The returned Disposable is not kept, so the request cannot be cancelled once
            // started. Success and failure are both only logged at warning level, and errors never
            // reach the caller.
            loymaxAnalyticsServiceApi.postEventWithParamForLoymax(event, loymaxAnaluticsRequest).subscribeOn(Schedulers.io()).subscribeBy (
                onError = { Log.w(TAG, it.message.toString())},
                onComplete = {Log.w(TAG, "Event $event success send")})
        }
        else
        {
            loymaxAnalyticsServiceApi.postEventForLoymax(event).subscribeOn(Schedulers.io()).subscribeBy (
                onError = { Log.w(TAG, it.message.toString())},
                onComplete = {Log.w(TAG, "Event $event success send")})
        }
    }
}
