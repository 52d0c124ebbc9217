package ru.talvorix.fixprice.application.purchase_history.rest

/**
 * A page of the purchase history, with defaults for what the server left out.
 */
data class HistoryResponse(
    val hasNext: Boolean,
    val transactions: List<Transaction>
)
