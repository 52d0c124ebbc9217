/*
 * Process-wide, one-shot countdown. start schedules an RxJava timer for the remaining seconds, and
 * when it fires on the main thread it clears the timing flag and emits on source. Calling start
 * again disposes the pending timer first, and stop cancels it without emitting.
 */
package ru.talvorix.fixprice.utils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class BarcodeTimer {

    companion object {
        @JvmField
        val instance = BarcodeTimer()

        fun getInstance(): BarcodeTimer = instance
    }

    private var disposable: Disposable? = null
    val source: PublishSubject<Long> = PublishSubject.create<Long>()
    private var timing = false

    fun isTiming(): Boolean = timing

    fun start(expiredTime: Long, elapsedTime: Long = 0) {
        disposable?.dispose()
        timing = true
        // The delay is expiredTime minus elapsedTime seconds, so 60 and 45 give 15.
        // Observable.timer emits 0L, and that is the value pushed to source.
        disposable = Observable.timer(expiredTime - elapsedTime, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                timing = false
                source.onNext(it)
            }
    }

    fun stop() {
        timing = false
        disposable?.dispose()
    }
}
