/*
 * Holds two BehaviorSubject streams of promo lists. Because each list is wrapped in a
 * Notification, a value or an error travels as an ordinary item and the subject stays open.
 * loadPromoList just delegates to loadActualPromoList.
 */
package ru.talvorix.fixprice.application.root_tab_cart.mvp

import android.content.Context

import io.reactivex.Notification
import io.reactivex.subjects.BehaviorSubject

import ru.talvorix.fixprice.common.mvp.items.PromoListItem
import ru.talvorix.fixprice.rest.CartApi

class RecommendedModel(
    var context: Context,
    var api: CartApi
) {

    /**
     * Both subjects start empty, so a subscriber receives nothing until the first onNext, and
     * afterwards gets the latest item at once.
     */
    val actualPromo = BehaviorSubject.create<Notification<List<PromoListItem>>>()
    val oldPromo = BehaviorSubject.create<Notification<List<PromoListItem>>>()
    private var loadingOldPromoList = false

    fun loadPromoList() {
        loadActualPromoList()
    }

    fun loadActualPromoList() {
    }
}
