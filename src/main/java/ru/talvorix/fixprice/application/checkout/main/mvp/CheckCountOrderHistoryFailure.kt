/*
 * Swallows order-history count errors: every Throwable is ignored and nothing is shown.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

private object CheckCountOrderHistoryFailure : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = Unit
}
