/*
 * Shows one order as a list row built from separate parts. The row binding is made once per
 * holder. The product part is created eagerly, while the loyalty and special-price parts are
 * created lazily. All three parts share the click listener. Each bind fills the product part and
 * then exactly one of the other two, chosen by setting.loyaltyProgram. Tapping anywhere on the row
 * reports its position to onPaidOrderClick.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.holders

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import ru.talvorix.fixprice.GlideRequest
import ru.talvorix.fixprice.application.order.rest.OrderHistoryResponse
import ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.adapter.OrderListAdapter
import ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.holders.order_payment_holder.components.OrderLoyaltyComponent
import ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.holders.order_payment_holder.components.OrderProductComponent
import ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.holders.order_payment_holder.components.OrderSpecialPriceComponent
import ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.holders.order_payment_holder.components.toOrderOrderLoyaltyComponentBindingProxy
import ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.holders.order_payment_holder.components.toOrderProductBindingProxy
import ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.holders.order_payment_holder.components.toOrderSpecialPriceBindingProxy
import ru.talvorix.fixprice.databinding.MyPurchasesOrderDefaultItemBinding
import ru.talvorix.fixprice.ext.lazyUnsychronized

class OrderDefaultViewHolder(
    private val itemView: View,
    glideRequest: GlideRequest<Drawable>,
    context: Context,
    private val listener: OnOrderHolderClickListener
) :
    AbstractOrderPaymentHolder(itemView, glideRequest, context) {

    /**
     * Created once for each holder, because every component reaches its views through proxies
     * derived from this binding.
     */
    private val _binding = MyPurchasesOrderDefaultItemBinding.bind(itemView)

    private val orderProductComponent =
        OrderProductComponent(
            context,
            glideRequest,
            _binding.toOrderProductBindingProxy(),
            listener
        )

    /**
     * Built only the first time a row is bound with loyaltyProgram set to false; it also receives
     * this holder.
     */
    private val orderSpecialPriceComponent by lazyUnsychronized {
        OrderSpecialPriceComponent(
            context, _binding.toOrderSpecialPriceBindingProxy(), listener,
            this
        )
    }

    /**
     * Built only the first time a row is bound with loyaltyProgram set to true.
     */
    private val orderLoyaltyComponent by lazyUnsychronized {
        OrderLoyaltyComponent(
            context, _binding.toOrderOrderLoyaltyComponentBindingProxy(), listener,
            this
        )
    }


    init {
        itemView.setOnClickListener {
            // The position is read at click time, so it follows moves within the adapter; it is
            // RecyclerView.NO_POSITION (-1) while the holder has no position.
            listener.onPaidOrderClick(absoluteAdapterPosition)
        }
    }


    fun bind(orderHistoryItem: OrderHistoryResponse, setting: OrderListAdapter.Setting) {
        orderProductComponent.bind(orderHistoryItem, setting)

        // The branches are exclusive: for example, with loyaltyProgram true, only the loyalty part
        // is updated on this bind, and the special-price part is not touched.
        when {
            setting.loyaltyProgram -> orderLoyaltyComponent.bind(
                orderHistoryItem,
                setting
            )
            else -> {
                orderSpecialPriceComponent.bind(
                    orderHistoryItem,
                    setting
                )
            }
        }
    }


}
