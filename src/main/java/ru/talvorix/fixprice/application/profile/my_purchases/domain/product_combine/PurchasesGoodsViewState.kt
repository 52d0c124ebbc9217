/*
 * Gives purchased-goods list items an integer type code, plus three named constants for its
 * values.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.domain.product_combine

interface PurchasesGoodsViewState {
    val type: Int

    companion object {
        const val AVAILABLE_FOR_PURCHASE = 0
        const val AVAILABLE_FROM_STORE = 1
        const val OUT_OF_STOCK = 2
    }
}
