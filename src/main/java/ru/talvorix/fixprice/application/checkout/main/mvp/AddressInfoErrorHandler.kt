/*
 * Forwards every Throwable it receives, unchanged, to the wrapped error callback.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

private class AddressInfoErrorHandler(val doOnError: (Throwable) -> Unit) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) = doOnError.invoke(it)
}
