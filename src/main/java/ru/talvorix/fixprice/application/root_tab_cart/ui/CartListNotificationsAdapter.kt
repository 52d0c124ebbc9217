/*
 * Shows a list of NotificationCart items, one row each, inflated from cart_notification_item and
 * filled by CartViewHolderNotification. The whole list is replaced through updateNotifications,
 * which makes RecyclerView rebind every visible row.
 */
package ru.talvorix.fixprice.application.root_tab_cart.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.root_tab_cart.mvp.NotificationCart
import ru.talvorix.fixprice.application.root_tab_cart.ui.viewholder.CartViewHolderNotification

class CartListNotificationsAdapter
    : RecyclerView.Adapter<CartViewHolderNotification>() {

    // Starts empty, so getItemCount returns 0 until the first updateNotifications call.
    private var notificationList: List<NotificationCart> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartViewHolderNotification {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.cart_notification_item, parent, false)
        return CartViewHolderNotification(v)
    }

    override fun onBindViewHolder(holder: CartViewHolderNotification, position: Int) {
        holder.bind(notificationList[position])
    }

    override fun getItemCount(): Int {
        return notificationList.size
    }

    fun updateNotifications(notificationList: List<NotificationCart>) {
        // Replaces the whole list at once; notifyDataSetChanged then forces a full rebind because
        // no per-item diff is computed.
        this.notificationList = notificationList
        notifyDataSetChanged()
    }

}
