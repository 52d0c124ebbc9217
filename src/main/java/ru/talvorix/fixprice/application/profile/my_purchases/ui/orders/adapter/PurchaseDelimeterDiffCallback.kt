/*
 * Tells DiffUtil how to match rows of the purchase history. Transactions match by id, month
 * headers by month, anything else only by identity. Only transactions are checked further for
 * changed contents.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import ru.talvorix.fixprice.application.purchase_history.rest.Transaction
import ru.talvorix.fixprice.application.purchase_history.ui.HistoryDelimeter
import ru.talvorix.fixprice.application.purchase_history.ui.items.MonthItem

/**
 * Operations are the same row when their transaction ids match, month headers when their months
 * match.
 */
class PurchaseDelimeterDiffCallback : DiffUtil.ItemCallback<HistoryDelimeter>() {

    /**
     * The last case is reference identity, so any other item rebuilt as a new object between lists
     * is seen as removed and reinserted.
     */
    override fun areItemsTheSame(oldItem: HistoryDelimeter, newItem: HistoryDelimeter): Boolean =
        when {
            oldItem is Transaction && newItem is Transaction -> oldItem.transactionId == newItem.transactionId
            oldItem is MonthItem && newItem is MonthItem -> oldItem.month == newItem.month
            else -> oldItem === newItem
        }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: HistoryDelimeter, newItem: HistoryDelimeter): Boolean =
        when {
            // A transaction with the same id but unequal fields is redrawn in place; all other
            // matched items count as unchanged.
            oldItem is Transaction && newItem is Transaction -> oldItem == newItem
            else -> areItemsTheSame(oldItem, newItem)
        }
}
