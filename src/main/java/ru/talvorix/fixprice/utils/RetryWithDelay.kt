/*
 * Hands RxJava's retryWhen a function that turns each upstream error into either a delay, which
 * resubscribes, or the error itself, which ends the chain.
 */
package ru.talvorix.fixprice.utils

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

/**
 * retryWhen policy for Observables, like RetryWithDelayF: up to maxRetries - 1 retries, each
 * after retryDelayMillis; then the error is passed on.
 */
class RetryWithDelay(
    private val maxRetries: Int,
    private val retryDelayMillis: Int
) : Function<Observable<out Throwable>, ObservableSource<*>> {

    private var retryCount = 0

    override fun apply(attempts: Observable<out Throwable>): ObservableSource<*> =
        attempts.flatMap { error ->
            if (++retryCount < maxRetries) {
                Observable.timer(retryDelayMillis.toLong(), TimeUnit.MILLISECONDS)
            } else {
                Observable.error<Any>(error)
            }
        }
}
