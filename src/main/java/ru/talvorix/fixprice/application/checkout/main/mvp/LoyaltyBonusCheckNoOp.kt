/*
 * Shared stateless callback that does nothing, for when no reaction is needed.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

internal object LoyaltyBonusCheckNoOp: () -> Unit {
    override fun invoke() { }
}
