/*
 * Error callback that ignores the throwable and runs the completion action, so loading still
 * finishes after a failure.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

internal class LoyaltyBonusCheckErrorHandler(
    private val doOnLoaded: () -> Unit
) : Function1<Throwable, Unit> {

    override fun invoke(it: Throwable) {
        doOnLoaded.invoke()
    }

}
