/*
 * Success callback that simply forwards to the supplied completion action.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

internal class LoyaltyBonusCheckSuccessHandler(
    private val doOnLoaded: () -> Unit
) : () -> Unit {

    override fun invoke() {
        doOnLoaded.invoke()
    }

}
