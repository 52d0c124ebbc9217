/*
 * Passes each Throwable straight through to the wrapped error callback and adds no handling of its
 * own.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

private class CommunicationsErrorHandler(private val doOnError: (Throwable) -> Unit) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) = doOnError.invoke(it)
}
