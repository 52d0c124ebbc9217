/*
 * Holds one cart notification row and shows its notificationText in the sum_error TextView. Bind
 * sets only the text, so the rest of the row stays as it was inflated.
 */
package ru.talvorix.fixprice.application.root_tab_cart.ui.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.root_tab_cart.mvp.NotificationCart

class CartViewHolderNotification(itemView: View) :
    RecyclerView.ViewHolder(itemView)  {
    private val layoutView: View = itemView.findViewById(R.id.notification_error)
    private val textView: TextView = itemView.findViewById(R.id.sum_error)

    fun bind(notificationCart: NotificationCart) {
            textView.text = notificationCart.notificationText
    }
}
