/*
 * Tells DiffUtil which rows of the order list match between two lists and whether a matched row
 * changed. Orders and month headers are compared by their keys. Any other item matches by typo,
 * but never against an order.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import ru.talvorix.fixprice.application.order.rest.OrderHistoryResponse
import ru.talvorix.fixprice.application.order.ui.OrderDelimeter
import ru.talvorix.fixprice.application.profile.order_list.ui.items.OrderMonthItem

/**
 * Orders are the same row when their ids match, month headers when their months match, and the
 * active header is one row whatever instance carries it.
 */
class OrderDelimiterDiffCallback : DiffUtil.ItemCallback<OrderDelimeter>() {

    /**
     * In the else branch, an order paired with any other item never counts as the same row. Two
     * non-orders of equal typo do count as the same row, so a month header and another item type
     * can also match when their typo is equal.
     */
    override fun areItemsTheSame(oldItem: OrderDelimeter, newItem: OrderDelimeter): Boolean =
        when {
            oldItem is OrderHistoryResponse && newItem is OrderHistoryResponse -> oldItem.id == newItem.id
            oldItem is OrderMonthItem && newItem is OrderMonthItem -> oldItem.month == newItem.month
            else -> oldItem.typo == newItem.typo && oldItem !is OrderHistoryResponse && newItem !is OrderHistoryResponse
        }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: OrderDelimeter, newItem: OrderDelimeter): Boolean =
        when {
            // Orders compare with equals, so any changed field redraws the row. Every other item
            // counts as unchanged whenever it is the same row.
            oldItem is OrderHistoryResponse && newItem is OrderHistoryResponse -> oldItem == newItem
            else -> areItemsTheSame(oldItem, newItem)
        }
}
