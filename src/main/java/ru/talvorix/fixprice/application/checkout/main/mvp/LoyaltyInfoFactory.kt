/*
 * Pairs two LoyaltyBonus results into one CheckoutPresenter.LoyaltyInfo and keeps their order.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

private object LoyaltyInfoFactory : (LoyaltyBonus, LoyaltyBonus) -> CheckoutPresenter.LoyaltyInfo {
    override fun invoke(t1: LoyaltyBonus, t2: LoyaltyBonus) = CheckoutPresenter.LoyaltyInfo(t1, t2)
}
