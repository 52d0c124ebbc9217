/*
 * Lists FooterNotification items, each inflated from cart_footer_notification and bound by
 * CartFooterNotificationViewHolder. It starts with an empty list, which updateNotifications
 * replaces in one go.
 */
package ru.talvorix.fixprice.application.root_tab_cart.ui.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.root_tab_cart.mvp.FooterNotification

class CartFooterNotificationsAdapter
    : RecyclerView.Adapter<CartFooterNotificationViewHolder>() {

    private var notificationList: List<FooterNotification> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartFooterNotificationViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.cart_footer_notification, parent, false)
        return CartFooterNotificationViewHolder(v)
    }

    override fun onBindViewHolder(holder: CartFooterNotificationViewHolder, position: Int) {
        // The position runs from 0 up to, but not including, the size that getItemCount reports
        // for the current list.
        holder.bind(notificationList[position])
    }

    override fun getItemCount(): Int {
        return notificationList.size
    }

    fun updateNotifications(notificationList: List<FooterNotification>) {
        this.notificationList = notificationList
        // Because there is no diff, any change rebinds every bound row.
        notifyDataSetChanged()
    }

}
