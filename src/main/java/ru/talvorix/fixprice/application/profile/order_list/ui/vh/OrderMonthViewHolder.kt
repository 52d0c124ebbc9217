/*
 * Holds a month header row. The TextView is looked up once at construction, and bind copies
 * OrderMonthItem.month into it each time the holder is reused.
 */
package ru.talvorix.fixprice.application.profile.order_list.ui.vh

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.profile.order_list.ui.items.OrderMonthItem

class OrderMonthViewHolder(view: View): RecyclerView.ViewHolder(view) {

    val month = view.findViewById<TextView>(R.id.month)

    fun bind(item: OrderMonthItem) {
        month.text = item.month
    }
}
