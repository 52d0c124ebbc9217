/*
 * Row kinds for the history list: each element reports one as typo, which becomes its RecyclerView
 * view type.
 */
package ru.talvorix.fixprice.application.purchase_history.ui

interface HistoryDelimeter {
    val typo: Int

    companion object {
        const val ERROR = 104
        const val LOADING = 103
        const val NO_MORE = 102
        const val MONTH_HEADER = 100
        const val PURCHASE = 2
        const val GIFT = 8
        const val PURCHASE_WITH_A_DISCOUNT = 3
        const val RETURN = 7
    }
}
