/*
 * Discards loyalty-loading errors: any Throwable is dropped and invoke returns Unit.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

private object IgnoreLoyaltyError : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = Unit
}
