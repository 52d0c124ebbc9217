/*
 * Error callback that discards the throwable and runs the completion action anyway.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

internal class PriorityPromotionsErrorHandler(
    private val doOnLoaded: () -> Unit
) : Function1<Throwable, Unit> {

    override fun invoke(it: Throwable) {
        doOnLoaded()
    }

}
