/*
 * Deferred action that later passes the captured throwable to the error callback.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

internal class PvzLoadErrorAction(
    private val doOnError: (Throwable) -> Unit,
    private val throwable: Throwable
) : () -> Unit {

    override fun invoke() {
        doOnError(throwable)
    }

}
