/*
 * Hooks TimerSession calls to format each tick and report completion.
 */
package ru.talvorix.fixprice.rxbus.timer_manager

interface TimeListener {
    fun formatCodeTime(mills: Long): String
    fun onTimerEnd(timerSession: TimerSession)
}
