/*
 * Matches the handler shape of Flowable.retryWhen. Each upstream error increments retryCount, and
 * while the count stays below maxRetries a timer of retryDelayMillis is emitted, which
 * resubscribes the source; otherwise the error is passed on. The count lives in the instance and
 * is never reset, so with maxRetries 3 the source runs at most three times. An instance used for
 * another subscription starts from its earlier count.
 */
package ru.talvorix.fixprice.utils;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;

public class RetryWithDelayF implements Function<Flowable<? extends Throwable>, Publisher<?>> {

    private final int maxRetries;
    private final int retryDelayMillis;
    private int retryCount;

    public RetryWithDelayF(final int maxRetries, final int retryDelayMillis) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
        this.retryCount = 0;
    }

    @Override
    public Publisher<?> apply(final Flowable<? extends Throwable> attempts) {
        return attempts
                .flatMap(e -> {
                    if (++retryCount < maxRetries) {
                        // When this Flowable emits, the original
                        // source will be retried (i.e. re-subscribed).
                        return Flowable.timer(retryDelayMillis,
                                TimeUnit.MILLISECONDS);
                    }
                    // Max retries hit. Just pass the error along.
                    return Flowable.error(e);
                });

    }


}
