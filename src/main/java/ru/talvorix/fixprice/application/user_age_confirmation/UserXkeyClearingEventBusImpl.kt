/*
 * Publishes xkey-clearing events through a serialized PublishSubject, so pushXkeyClearedEvent may
 * be called from any thread; only current subscribers receive each event.
 */
package ru.talvorix.fixprice.application.user_age_confirmation

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class UserXkeyClearingEventBusImpl : UserXkeyClearingEventBus {
    private val subject: Subject<Any> = PublishSubject.create<Any>().toSerialized()
    override fun subscribeToXkeyClearingPublish(): Observable<Any> = subject

    fun pushXkeyClearedEvent() {
        subject.onNext(Object())
    }
}
