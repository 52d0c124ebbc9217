/*
 * Holds the error row of the order list. bind copies OrderErrorItem.message into the error
 * TextView. The try-again button reports the holder's current adapterPosition and the clicked view
 * to the listener passed at construction, so the owner can tell which row asked for a retry.
 */
package ru.talvorix.fixprice.application.profile.order_list.ui.vh

import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.order.ui.listener.OnOrderItemClickListener
import ru.talvorix.fixprice.application.profile.order_list.ui.items.OrderErrorItem

class OrderErrorViewHolder(view: View, errorClickListener: OnOrderItemClickListener):
    RecyclerView.ViewHolder(view) {

    val error: TextView = view.findViewById(R.id.error)
    val tryAgainBtn: Button = view.findViewById(R.id.try_again_btn)

    init {
        tryAgainBtn.setOnClickListener { v ->
            errorClickListener.onItemClick(adapterPosition, v)
        }
    }

    fun bind(item: OrderErrorItem) {
        error.text = item.message
    }
}
