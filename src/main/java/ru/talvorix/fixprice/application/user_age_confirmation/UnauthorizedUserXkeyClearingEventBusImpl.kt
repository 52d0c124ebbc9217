/*
 * Pushes a signal to every current subscriber each time pushXkeyClearedEvent runs; a
 * PublishSubject replays nothing, so later subscribers miss earlier events.
 */
package ru.talvorix.fixprice.application.user_age_confirmation

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class UnauthorizedUserXkeyClearingEventBusImpl : UnauthorizedUserXkeyClearingEventBus {

    /**
     * toSerialized lets onNext be called from several threads and still deliver events one at a
     * time.
     */
    private val subject: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    override fun subscribeToXkeyClearingPublish(): Observable<Any> {
        return subject
    }

    fun pushXkeyClearedEvent() {
        // The new Any() carries no data; only the fact that an event arrived matters.
        subject.onNext(Any())
    }

}
