/*
 * Subscribes to RxJava Observable, Completable and Single sources with only a success handler. An
 * empty error consumer is passed, so errors end the stream silently instead of reaching
 * RxJavaPlugins as unhandled.
 */
package ru.talvorix.fixprice.ext

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.annotations.CheckReturnValue
import io.reactivex.annotations.SchedulerSupport
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

/**
 * The returned Disposable must be kept and disposed by the caller to end the subscription.
 */
@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
fun <T> Observable<T>.subscribeIgnoringException(onNext: Consumer<in T>): Disposable {
    // The empty lambda is the onError argument.
    return subscribe(onNext) {}
}

@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
fun Completable.subscribeIgnoringException(onComplete: Action): Disposable {
    return subscribe(onComplete) {}
}

@CheckReturnValue
@SchedulerSupport(SchedulerSupport.NONE)
fun <T> Single<T>.subscribeIgnoringException(onSuccess: Consumer<in T>): Disposable {
    return subscribe(onSuccess) {}
}
