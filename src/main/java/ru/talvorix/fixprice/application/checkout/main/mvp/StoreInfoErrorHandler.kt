/*
 * Error callback for store info that forwards the throwable unchanged.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

internal class StoreInfoErrorHandler(
    private val doOnError: (Throwable) -> Unit
) : Function1<Throwable, Unit> {

    override fun invoke(it: Throwable) {
        doOnError(it)
    }

}
