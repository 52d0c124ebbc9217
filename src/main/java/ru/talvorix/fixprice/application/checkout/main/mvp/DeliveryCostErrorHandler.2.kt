/*
 * Wraps an error callback as a function object that passes each Throwable on to it.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

private class DeliveryCostErrorHandler(private val doOnError: (Throwable) -> Unit) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) = doOnError.invoke(it)
}
