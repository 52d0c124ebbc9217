/*
 * Adds up time spent across sessions in shared preferences. setStartTime stores the current
 * moment, and setStopTimer adds the time elapsed since that moment to a running total. A start
 * must come before each stop; if none is stored, 0 is read as the start.
 */
package ru.talvorix.fixprice.application.evaluation.mvp

import android.content.Context

import ru.talvorix.fixprice.common.di.utils.SharedPrefsUtils
import ru.talvorix.fixprice.common.mvp.RootModel

class EvaluationTimerModel(private val context: Context) : RootModel() {

    fun setStartTime() {
        val currentTime = System.currentTimeMillis()
        SharedPrefsUtils.setLongPreference(
                context,
                "start_session_from_evaluation",
                currentTime
        )
    }

    fun setStopTimer() {
        val currentTime = System.currentTimeMillis()
        val startTime =
                SharedPrefsUtils.getLongPreference(context, "start_session_from_evaluation", 0L)
        // For example, a start of 1000 and a current time of 4000 add 3000 ms to the stored total.
        val deltaTime = currentTime - startTime
        val oldSessionTime = SharedPrefsUtils.getLongPreference(
                context,
                "time_session_from_evaluation",
                0L
        )
        SharedPrefsUtils.setLongPreference(
                context,
                "time_session_from_evaluation",
                oldSessionTime + deltaTime
        )
    }

}
