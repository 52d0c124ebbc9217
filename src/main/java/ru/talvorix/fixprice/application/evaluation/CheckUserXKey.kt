/*
 * A serialized PublishSubject event bus: pushXkeyEvent emits a new Any to current subscribers
 * only, so a later subscriber misses earlier events.
 */
package ru.talvorix.fixprice.application.evaluation

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class CheckUserXKey() {

    private val subject: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    fun subscribeToXkeyPublish(): Observable<Any> = subject

    fun pushXkeyEvent() = subject.onNext(Any())
}
