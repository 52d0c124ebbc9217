/*
 * Base ViewHolder for order rows that keeps the Glide request and context for subclasses and their
 * components. Each of its three status colors is resolved from resources when first accessed and
 * is then reused for the holder's lifetime.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.holders

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.talvorix.fixprice.GlideRequest
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.order.rest.OrderHistoryResponse
import ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.adapter.OrderListAdapter
import ru.talvorix.fixprice.ext.lazyUnsychronized

abstract class AbstractOrderPaymentHolder(
    itemView: View,
    protected val glideRequest: GlideRequest<Drawable>,
    protected val context: Context
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Contract for a part of an order row: it receives the order and the adapter's display setting
     * on each bind.
     */
    interface OrderPaidComponent {
        fun bind(orderHistoryItem: OrderHistoryResponse, setting: OrderListAdapter.Setting)
    }

    protected val grayColor: Int by lazyUnsychronized {
        ContextCompat.getColor(context, R.color.hint_gray)
    }
    protected val redColor: Int by lazyUnsychronized {
        ContextCompat.getColor(context, R.color.red_btn_bg_color)
    }
    protected val greenColor: Int by lazyUnsychronized {
        ContextCompat.getColor(context, R.color.colorPrimary)
    }
}
