/*
 * Holder for the active-orders header row. It only creates the view binding and exposes it, so
 * filling the views is left to the caller.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.holders.header

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.databinding.OrderActiveItemBinding

class OrderActiveViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val binding = OrderActiveItemBinding.bind(view)
}
