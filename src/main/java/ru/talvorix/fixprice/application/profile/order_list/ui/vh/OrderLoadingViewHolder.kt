/*
 * Row holder for the loading entry; it binds no data and keeps no state.
 */
package ru.talvorix.fixprice.application.profile.order_list.ui.vh

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class OrderLoadingViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
}
