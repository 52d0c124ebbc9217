/*
 * Transaction row kinds, with the same values as the matching HistoryDelimeter constants.
 */
package ru.talvorix.fixprice.application.purchase_history.ui

interface TransactionType {
    companion object {
        const val PURCHASE = 2
        const val GIFT = 8
        const val PURCHASE_WITH_A_DISCOUNT = 3
        const val RETURN = 7
    }
}
