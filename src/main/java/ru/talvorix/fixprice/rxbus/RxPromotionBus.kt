/*
 * Process-wide broadcast of promotion commands: sendCommand pushes a message to every current
 * subscriber of commands. A PublishSubject replays nothing, so late subscribers miss earlier
 * messages.
 */
package ru.talvorix.fixprice.rxbus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class RxPromotionBus {
    private val subject = PublishSubject.create<PromotionMessage>()

    val commands: Observable<PromotionMessage>
        get() = subject

    fun sendCommand(obj: PromotionMessage) {
        subject.onNext(obj)
    }

    /**
     * commandType is meant to hold one of the constants below, and deltaX defaults to null.
     */
    class PromotionMessage constructor(val commandType: Int, val deltaX : String? = null) {
        companion object {
            const val HIDE = 1
            const val SHOW_PLACE_AN_ORDER = 2
            const val SHOW_ORDER_MORE = 3
        }
    }

    companion object {

        private val instance = RxPromotionBus()

        fun getInstance(): RxPromotionBus {
            return instance
        }
    }
}
