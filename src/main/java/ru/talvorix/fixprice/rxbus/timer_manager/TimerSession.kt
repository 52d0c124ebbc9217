/*
 * Runs one countdown for a stored CountdownTimer row, ticking once a second on the io scheduler
 * and handing formatted times to the main thread. Ticks go out through a subject that lives as
 * long as the session, so subscribers keep receiving across restarts.
 */
package ru.talvorix.fixprice.rxbus.timer_manager

import io.reactivex.Notification
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.Calendar
import java.util.concurrent.TimeUnit
import ru.talvorix.fixprice.orm.directory.entity.CountdownTimer

class TimerSession(var timer: CountdownTimer) {
    /**
     * Errors and completion are sent as Notification values, so the subject never terminates and
     * the next startTimer can reuse it.
     */
    val countDownPublishSubject = PublishSubject.create<Notification<String>>()
    var disposable: Disposable? = null
    var isTimerRunning = false

    var countDownLeft = COUNT

    fun startTimer(listener: TimeListener): PublishSubject<Notification<String>> {
        val now = Calendar.getInstance().time.time
        // Never below 1: an end 90500 ms away gives 90, and an end already passed gives 1.
        countDownLeft = Math.max(1, (timer.countdownEnd - now) / 1000)

        // Disposing the old interval keeps two intervals from decrementing countDownLeft together.
        disposable?.dispose()
        this.disposable = Observable.interval(1, TimeUnit.SECONDS, Schedulers.io())
                .takeUntil { countDownLeft <= 0 }
                .doOnNext {
                    // The takeUntil check runs before this decrement, so it tests the value left
                    // by the previous tick.
                    countDownLeft -= 1
                }
                .map { listener.formatCodeTime(countDownLeft) }
                .doOnSubscribe {
                    isTimerRunning = true
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onNext = {
                            countDownPublishSubject.onNext(Notification.createOnNext(it))
                        },
                        onError = {
                            countDownPublishSubject.onNext(Notification.createOnError(it))
                        },
                        onComplete = {
                            countDownLeft = COUNT
                            isTimerRunning = false
                            countDownPublishSubject.onNext(Notification.createOnComplete())
                            listener.onTimerEnd(this)
                        }
                )
        return countDownPublishSubject
    }

    fun onDestroy(){
        disposable?.dispose()
    }
}
