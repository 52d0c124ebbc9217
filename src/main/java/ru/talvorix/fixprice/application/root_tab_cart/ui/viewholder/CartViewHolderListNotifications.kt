/*
 * Hosts a nested vertical RecyclerView of cart notifications inside one row of an outer list. The
 * inner adapter and layout manager are created once per holder in init, and bind only hands a new
 * list to that adapter.
 */
package ru.talvorix.fixprice.application.root_tab_cart.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.root_tab_cart.mvp.NotificationCart
import ru.talvorix.fixprice.application.root_tab_cart.ui.CartListNotificationsAdapter

class CartViewHolderListNotifications(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    private val mAdapter: CartListNotificationsAdapter
    private val recyclerView: RecyclerView = itemView.findViewById(R.id.notifications)


    init {
        mAdapter = CartListNotificationsAdapter()
        // Fixed size lets the inner RecyclerView skip re-measuring itself when the adapter
        // contents change.
        recyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = mAdapter
    }

    fun bind(list: List<NotificationCart>) {
        mAdapter.updateNotifications(list)
    }
}
