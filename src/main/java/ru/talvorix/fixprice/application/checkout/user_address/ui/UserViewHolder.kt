/*
 * Row view holder that finds the address and distance text views and listens for taps on the whole
 * row. It passes each tap on to the given CommonItemViewClickListener as the row's current adapter
 * position.
 */
package ru.talvorix.fixprice.application.checkout.user_address.ui

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.root_tab_title.CommonItemViewClickListener

class UserViewHolder(var view: View, val listener: CommonItemViewClickListener<Int>) : RecyclerView.ViewHolder(view),
        View.OnClickListener {
    var address: TextView = view.findViewById(R.id.address_shop_text_view)
    var distanceTextView: TextView = view.findViewById(R.id.distance_text_view)

    init {
        itemView.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        val adapterPosition = adapterPosition
        // NO_POSITION means the row is being removed or the data is being rebound, so the tap is
        // ignored instead of being passed on as an invalid index.
        if (adapterPosition == RecyclerView.NO_POSITION) return
        listener.onItemClick(v, adapterPosition)
    }

}
