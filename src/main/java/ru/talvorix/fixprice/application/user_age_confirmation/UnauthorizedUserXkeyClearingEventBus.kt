package ru.talvorix.fixprice.application.user_age_confirmation

import io.reactivex.Observable

/**
 * Шина для оповещения всех заинтересованных лиц в том,
 * что Xkey для неавторизованного пользователя был очищен.
 */
interface UnauthorizedUserXkeyClearingEventBus {

    /**
     * Subscribers only receive events pushed after they subscribe; an earlier clearing is not
     * replayed.
     */
    fun subscribeToXkeyClearingPublish(): Observable<Any>

}
