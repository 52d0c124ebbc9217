/*
 * Holder for a month separator row in the order list. bind copies the item's month string into the
 * row's month text view and changes nothing else.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.holders.header

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.application.profile.order_list.ui.items.OrderMonthItem
import ru.talvorix.fixprice.databinding.OrderMonthItemBinding

class OrderMonthViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val binding = OrderMonthItemBinding.bind(view)

    fun bind(item: OrderMonthItem) = with(binding) {
        month.text = item.month
    }
}
