/*
 * Keeps one resend countdown per method string and persists it through CountdownTimerDao, so a
 * countdown survives restarts. Construction loads the stored rows asynchronously, wraps each one
 * in a TimerSession keyed by its method, and restarts any whose end time is still ahead.
 * startCountDown sets a new end time, writes the row and starts ticking. TimerSession formats each
 * tick through formatCodeTime and calls onTimerEnd, which clears and persists the row. Callers
 * read ticks with subscribeCounter and track which destination was confirmed.
 */
package ru.talvorix.fixprice.rxbus.timer_manager

import android.content.Context
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.Notification
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.concurrent.TimeUnit
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.orm.directory.dao.CountdownTimerDao

/**
 * Starting value of countDownLeft, and the value it is reset to when a countdown completes.
 */
val COUNT = 120L

class TimerManagerVer2(context: Context, var countdownTimerDao: CountdownTimerDao): TimeListener {

    /**
     * Filled only by loadCountdown, so every public method ignores a method that has no stored
     * row, returning early, null or false.
     */
    private val countDownTimers = linkedMapOf<String, TimerSession>()
    private var mMessageCountDownLong: String? = null
    private var mMessageCountDownShort: String? = null
    private var mMessageCountDownEmailLong: String? = null
    private var mMessageCountDownEmailShort: String? = null
    private var daoDisposable: Disposable? = null
    private var countdownDisposable: Disposable? = null

    init {
        mMessageCountDownLong = context.getString(R.string.countdown_phone_long)
        mMessageCountDownShort = context.getString(R.string.countdown_phone_short)
        mMessageCountDownEmailLong = context.getString(R.string.countdown_email_long)
        mMessageCountDownEmailShort = context.getString(R.string.countdown_email_short)

        restoreSession()
    }

    private fun restoreSession() {
        loadCountdown()
    }

    private fun loadCountdown() {
        countdownDisposable?.dispose()
        // The query runs on the io scheduler and the map is filled on the main thread; until it
        // succeeds the map is empty, so earlier calls act as if no method exists.
        countdownDisposable = countdownTimerDao.getAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy (
                        onSuccess = {
                            if (it.isNotEmpty()) {
                                val now = Calendar.getInstance().time.time
                                it.map {
                                    val timer = TimerSession(it)
                                    countDownTimers[it.method] = timer
                                    // Rows whose end time has passed still get a session, but it
                                    // stays idle.
                                    if (it.countdownEnd > now) {
                                        timer.countDownLeft = TimeUnit.MILLISECONDS.toSeconds(it.countdownEnd - now)
                                        timer.startTimer(this)
                                    }
                                }
                            }
                        }
                )
    }

    fun startCountDown(repeatTime: Long, dest: String?, tp: Int, md: String, update: Boolean = false) {
        val timerSession = countDownTimers[md] ?: return
        val now = Calendar.getInstance().time.time
        // A countdown that is still running blocks a restart unless update is true.
        if (timerSession.timer.countdownEnd > now && !update) return
        with(timerSession.timer) {
            // repeatTime is in seconds: 60 sets the end 60000 ms from now.
            countdownEnd = Calendar.getInstance().timeInMillis + repeatTime * 1000
            confirmed = false
            type = tp
            destination = dest
            method = md
        }
        daoDisposable?.dispose()
        daoDisposable = countdownTimerDao.update(timerSession.timer).subscribe()
        timerSession.startTimer(this)
    }

    /**
     * Runs from TimerSession's completion on the main thread; it clears the end time, destination
     * and confirmation, persists the row and stops the interval.
     */
    override fun onTimerEnd(timerSession: TimerSession) {
        with(timerSession.timer) {
            countdownEnd = 0
            destination = ""
            confirmed = false
        }
        daoDisposable?.dispose()
        daoDisposable = countdownTimerDao.update(timerSession.timer).subscribe()
        timerSession.onDestroy()
    }

    override fun formatCodeTime(mills: Long):String {
        // mills is split into two parts: 125 gives seconds = 2 and ms = 5, which use the long
        // message, while 45 gives seconds = 0 and uses the short message with 45.
        val seconds = (mills % 3600) / 60
        val ms = mills % 60
        return if(seconds < 1) String.format(mMessageCountDownShort!!, ms).trim()
        else String.format(mMessageCountDownLong!!, seconds, ms).trim()
    }

    /**
     * The subscriber sees only ticks emitted after it subscribes, wrapped as Notification values;
     * the result is null when the method has no session.
     */
    fun subscribeCounter(method: String, subscriber: Consumer<Notification<String>>): Disposable? {
        val timerSession = countDownTimers[method] ?: return null
        return timerSession.countDownPublishSubject.subscribe(subscriber)
    }

    fun getDestination(method: String): String? {
        val timerSession = countDownTimers[method] ?: return null
        return timerSession.timer.destination
    }

    fun isTimerActive(method: String): Boolean {
        val timerSession = countDownTimers[method] ?: return false
        return timerSession.isTimerRunning
    }

    /**
     * True only when the stored destination equals phone and that destination has been marked
     * confirmed.
     */
    fun isConfirmed(method: String, phone: String): Boolean {
        val timerSession = countDownTimers[method] ?: return false
        return if (timerSession.timer.destination == phone) timerSession.timer.confirmed else false
    }

    /**
     * Marks the row confirmed only if destination matches the one the countdown was started for,
     * then writes the row without keeping the disposable.
     */
    fun setConfirmed(destination: String, method: String) {
        val timerSession = countDownTimers[method] ?: return
        timerSession.timer.let {
            if (it.destination == destination) {
                it.confirmed = true
                countdownTimerDao.update(it).subscribe()
            }
        }
    }
}
