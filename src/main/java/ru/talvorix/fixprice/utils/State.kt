/*
 * Models a value that is loading, possibly with an earlier value, has loaded, or has failed with
 * an error. The companion builders spare callers the subclass names.
 */
package ru.talvorix.fixprice.utils

sealed class State<T> {

    companion object {
        fun <T> loading(value: T? = null) =
            Loading(value)

        fun <T> success(value: T) =
            Success(value)

        fun <T> error(error: Throwable) =
            Error<T>(error)
    }

    class Loading<T>(val value: T? = null) : State<T>()

    data class Success<T>(val value: T) : State<T>()

    data class Error<T>(val error: Throwable) : State<T>()
}
