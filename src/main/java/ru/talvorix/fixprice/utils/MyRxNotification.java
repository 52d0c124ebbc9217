package ru.talvorix.fixprice.utils;

import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.util.NotificationLite;

import java.io.Serializable;

/**
 * Holds onto the notification types a consumer can receive: next value, error, completion and progress.
 *
 * @param <T> the total value type
 */
public final class MyRxNotification<T> {

    /**
     * A completion is stored as a null value, which is why createOnNext rejects null.
     */
    static final MyRxNotification<Object> COMPLETE = new MyRxNotification<>(null);

    /**
     * One shared progress instance; ProgressNotification equality is identity, so any two progress
     * notifications compare equal only through this instance.
     */
    static final MyRxNotification<Object> PROGRESS = new MyRxNotification<>(new ProgressNotification());

    final Object value;

    private MyRxNotification(Object value) {
        this.value = value;
    }

    /**
     * Check if the notification is a completion event.
     * @return true if the notification is a completion event.
     */
    public boolean isOnComplete() {
        return value == null;
    }

    /**
     * Check if the notification is an error event.
     * Use {@link #getError()} to retrieve the associated error.
     * @return true if the notification is an error event.
     */
    public boolean isOnError() {
        return NotificationLite.isError(value);
    }

    /**
     * Check if the notification is a next value event.
     * Use {@link #getValue()} to get the associated value.
     * @return true if the notification is a value event.
     */
    public boolean isOnNext() {
        Object e = value;
        // Progress must be excluded here, because a progress value is neither null nor an error.
        return e != null && !NotificationLite.isError(e)&& !isOnProgress();
    }

    /**
     * Check if the notification is a progress event.
     * @return true if the notification is a progress event.
     */
    public boolean isOnProgress() {
        return value instanceof ProgressNotification;
    }

    /**
     * Returns the contained value of the notification
     * if it is neither a completion nor an error event, or null otherwise.
     * @return the contained value of the notification
     * if it is neither a completion nor an error event, or null otherwise
     */
    @SuppressWarnings("unchecked")
    public T getValue() {
        // A progress notification passes this test, so getValue returns its internal marker object
        // rather than null, cast to T unchecked.
        Object v = value;
        if (v != null && !NotificationLite.isError(v)) {
            return (T)value;
        }
        return null;
    }

    /**
     * Returns the contained Throwable error of the notification
     * if {@link #isOnError()} returns true or null otherwise.
     * @return the contained Throwable error of the notification
     * if {@link #isOnError()} returns true or null otherwise
     */
    public Throwable getError() {
        Object o = value;
        if (NotificationLite.isError(o)) {
            return NotificationLite.getError(o);
        }
        return null;
    }

    /**
     * Equality and hash follow the wrapped value only, so two onNext notifications with equal
     * values are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof MyRxNotification) {
            MyRxNotification<?> that = (MyRxNotification<?>)obj;
            return ObjectHelper.equals(value, that.value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        Object v = value;
        return v != null ? v.hashCode() : 0;
    }

    @Override
    public String toString() {
        Object v = value;
        if (v == null) {
            return  "OnCompleteNotification";
        } else
        if (NotificationLite.isError(v)) {
            return "OnErrorNotification["
                    + NotificationLite.getError(v)
                    + "]";
        }
        // A progress notification also prints as OnNextNotification, because only null and error
        // are checked.
        return "OnNextNotification["
                + value
                + "]";

    }
    /**
     * Creates an MyRxNotification of onNext value.
     * @param <T> the value type
     * @param value the value to signal, not null
     * @return the MyRxNotification
     * @throws NullPointerException if value is null
     */
    @SuppressWarnings("unchecked")
    public static <T> MyRxNotification<T> createOnNext(T value) {
        ObjectHelper.requireNonNull(value, "value is null");
        return new MyRxNotification<>(value);
    }

    /**
     * Creates an MyRxNotification of onError value.
     * @param <T> the desired result type
     * @param error the Throwable, not null
     * @return the MyRxNotification
     * @throws NullPointerException if error is null
     */
    public static <T> MyRxNotification<T> createOnError(Throwable error) {
        ObjectHelper.requireNonNull(error, "error is null");
        return new MyRxNotification<>(NotificationLite.error(error));
    }

    /**
     * Creates an MyRxNotification of onComplete value.
     * @param <T> the target value type
     * @return the MyRxNotification
     */
    @SuppressWarnings("unchecked")
    public static <T> MyRxNotification<T> createOnComplete() {
        // The one shared COMPLETE instance is cast to any T; safe because it holds no value.
        return (MyRxNotification<T>)COMPLETE;
    }

    /**
     * Creates an MyRxNotification of onProgress value.
     * @param <T> the target value type
     * @return the MyRxNotification
     */
    @SuppressWarnings("unchecked")
    public static <T> MyRxNotification<T> createOnProgress() {
        return (MyRxNotification<T>)PROGRESS;
    }

    static final class ProgressNotification implements Serializable {
        private static final long serialVersionUID = -8759979445933046297L;

        @Override
        public int hashCode() {
            return super.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof ProgressNotification) {
                ProgressNotification n = (ProgressNotification) obj;
                return this == n;
            }
            return false;
        }

        @Override
        public String toString() {
            return "ProgressNotification";
        }
    }


}
