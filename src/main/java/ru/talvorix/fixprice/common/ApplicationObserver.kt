/*
 * Hooks two app services to a lifecycle's start and stop events and only delegates to them, so the
 * timing and update logic itself lives in EvaluationTimerModel and AutomaticApplicationUpdates.
 */
package ru.talvorix.fixprice.common

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ru.talvorix.fixprice.application.evaluation.mvp.EvaluationTimerModel
import ru.talvorix.fixprice.common.mvp.AutomaticApplicationUpdates

/**
 * Registered on the process lifecycle: each time the app comes to the foreground it checks for a
 * newer version and starts the session timer of the app rating; going to the background stops it.
 */
class ApplicationObserver(
    private val automaticApplicationUpdates: AutomaticApplicationUpdates,
    private val context: Context,
    private val evaluationTimerModel: EvaluationTimerModel
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        // The timer starts before the update check, so the session is still timed if the check
        // takes long or throws.
        evaluationTimerModel.setStartTime()
        automaticApplicationUpdates.checkUpdates()
    }

    override fun onStop(owner: LifecycleOwner) {
        evaluationTimerModel.setStopTimer()
    }
}
