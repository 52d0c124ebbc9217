/*
 * A source of xkey-clearing events; the payload is ignored, and only each arrival matters.
 */
package ru.talvorix.fixprice.application.user_age_confirmation

import io.reactivex.Observable

interface UserXkeyClearingEventBus {
    fun subscribeToXkeyClearingPublish(): Observable<Any>
}
