/*
 * Holds either a value or the Throwable that took its place; the error factory sets the type
 * parameter, so Error can be built without any value.
 */
package ru.talvorix.fixprice.common.mvp.cart

sealed class ReceiptAddressState<T> {

    data class Success<T>(val value: T) : ReceiptAddressState<T>()
    data class Error<T>(val error: Throwable) : ReceiptAddressState<T>()

    companion object {
        fun <T> success(value: T) = Success(value)
        fun <T> error(error: Throwable) = Error<T>(error)
    }

}
