/*
 * Fills one order-history row by handing its parts to sub-components that share this row's view
 * binding and click listener. There are delivery, product, and either loyalty or special-price
 * components. bind runs delivery, then products, then the payment status label and the click
 * handlers, and last one price component picked by the adapter setting. The loyalty and
 * special-price components are built only on first use, so a holder that always takes one branch
 * never creates the other. Click callbacks report absoluteAdapterPosition at the moment of the
 * click.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.holders

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

import ru.talvorix.fixprice.GlideRequest
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.order.rest.OrderHistoryResponse
import ru.talvorix.fixprice.application.profile.my_purchases.mvp.goods.OrderPaymentStatus
import ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.adapter.OrderListAdapter
import ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.holders.order_payment_holder.components.OrderDeliveryTypeComponent
import ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.holders.order_payment_holder.components.OrderLoyaltyComponent
import ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.holders.order_payment_holder.components.OrderProductComponent
import ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.holders.order_payment_holder.components.OrderSpecialPriceComponent
import ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.holders.order_payment_holder.components.toDeliveryTypeComponent
import ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.holders.order_payment_holder.components.toOrderProductBindingProxy
import ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.holders.order_payment_holder.components.toOrderOrderLoyaltyComponentBindingProxy
import ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.holders.order_payment_holder.components.toOrderSpecialPriceBindingProxy
import ru.talvorix.fixprice.databinding.MyPurchasesOrderRpItemBinding
import ru.talvorix.fixprice.ext.lazyUnsychronized

class OrderPaymentHolder(
    itemView: View,
    glideRequest: GlideRequest<Drawable>,
    context: Context,
    internal val listener: OnOrderHolderClickListener
) : AbstractOrderPaymentHolder(itemView, glideRequest, context) {
    /**
     * Single binding for the row: each component gets a proxy built from it, and the status and
     * button code below reads it directly.
     */
    internal val _binding = MyPurchasesOrderRpItemBinding.bind(itemView)

    private val orderProductComponent = OrderProductComponent(
        context = context,
        binding = _binding.toOrderProductBindingProxy(),
        glideRequest = glideRequest,
        listener = listener
    )
    private val orderDeliveryComponent = OrderDeliveryTypeComponent(
        context = context,
        binding = _binding.toDeliveryTypeComponent(),
        listener = listener
    )

    /**
     * Created on first access, which happens only when a bind takes the non-loyalty branch. It
     * also receives this holder as its last argument.
     */
    private val orderSpecialPriceComponent by lazyUnsychronized {
        OrderSpecialPriceComponent(
            context,
            _binding.toOrderSpecialPriceBindingProxy(),
            listener,
            this
        )
    }

    /**
     * Created on first access, only once a bind runs with setting.loyaltyProgram true. Like the
     * special-price component, it is given this holder.
     */
    private val orderLoyaltyComponent by lazyUnsychronized {
        OrderLoyaltyComponent(
            context,
            _binding.toOrderOrderLoyaltyComponentBindingProxy(),
            listener,
            this
        )
    }

    /**
     * Runs each time the row is bound. Exactly one of the two price components is bound per call,
     * chosen by setting.loyaltyProgram.
     */
    fun bind(orderHistoryItem: OrderHistoryResponse, setting: OrderListAdapter.Setting) {
        orderDeliveryComponent.bind(orderHistoryItem, setting)
        orderProductComponent.bind(orderHistoryItem, setting)
        showPayStatusTitle(orderHistoryItem)
        updateButtons(orderHistoryItem)

        if (setting.loyaltyProgram) {
            orderLoyaltyComponent.bind(orderHistoryItem, setting)
        } else {
            orderSpecialPriceComponent.bind(orderHistoryItem, setting)
        }
    }

    /**
     * Both branches set a new row click listener, and the non-payable branch also clears the
     * button's listener, so a recycled row keeps no handler from the previous order. For example,
     * with canPay true, tapping the row calls onRequirePaidOrderClick and tapping the button calls
     * onPayButtonClick. With canPay false, the button is GONE and a row tap calls
     * onPaidOrderClick.
     */
    private fun updateButtons(orderHistoryItem: OrderHistoryResponse) {
        val payBtn = _binding.payBtn
        if (orderHistoryItem.canPay) {
            itemView.setOnClickListener {
                // The position is read when the tap happens, not at bind time, so it follows any
                // moves in the adapter since binding.
                listener.onRequirePaidOrderClick(absoluteAdapterPosition)
            }
            payBtn.visibility = View.VISIBLE
            payBtn.setOnClickListener { listener.onPayButtonClick(absoluteAdapterPosition) }
        } else {
            payBtn.visibility = View.GONE
            payBtn.setOnClickListener(null)
            itemView.setOnClickListener {
                listener.onPaidOrderClick(absoluteAdapterPosition)
            }
        }
    }

    /**
     * Each visible case sets visibility again because a recycled row may still be GONE from an
     * earlier HIDDEN order.
     */
    private fun showPayStatusTitle(orderHistoryItem: OrderHistoryResponse) = with(_binding) {
        when (orderHistoryItem.paymentStatus) {
            OrderPaymentStatus.PAID -> {
                paymentStatusTitle.visibility = View.VISIBLE
                paymentStatusTitle.text = context.getString(R.string.paid)
                paymentStatusTitle.setTextColor(greenColor)
            }
            OrderPaymentStatus.PAYMENT_UPON_RECEIPT -> {
                paymentStatusTitle.visibility = View.VISIBLE
                paymentStatusTitle.text = context.getString(R.string.payment_info_dialog_header)
                paymentStatusTitle.setTextColor(grayColor)
            }
            OrderPaymentStatus.NOT_PAID -> {
                paymentStatusTitle.visibility = View.VISIBLE
                // Unlike the other visible cases, this text comes from the order item itself, not
                // from a string resource.
                paymentStatusTitle.text = orderHistoryItem.payStatusTitle
                paymentStatusTitle.setTextColor(redColor)
            }

            OrderPaymentStatus.HIDDEN -> {
                // Only visibility changes here. Text and colour keep whatever an earlier bind
                // left, which stays unseen while the label is GONE.
                paymentStatusTitle.visibility = View.GONE
            }
        }
    }
}
