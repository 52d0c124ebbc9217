/*
 * Broadcasts tab-switch Ints through one shared instance; the serialized subject lets several
 * threads call sendCommand without overlapping subscriber callbacks.
 */
package ru.talvorix.fixprice.rxbus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class RxSwitchTabBus {
    private val subject = PublishSubject.create<Int>().toSerialized()

    val commands: Observable<Int>
        get() = subject

    fun sendCommand(obj: Int) {
        subject.onNext(obj)
    }


    companion object {
        private val instance = RxSwitchTabBus()

        fun getInstance(): RxSwitchTabBus {
            return instance
        }
    }
}
