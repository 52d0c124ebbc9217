/*
 * Forwards each Throwable unchanged to the wrapped callback and does no handling of its own.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

private class DeliveryCostListErrorHandler(private val doOnError: (Throwable) -> Unit) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) = doOnError.invoke(it)
}
