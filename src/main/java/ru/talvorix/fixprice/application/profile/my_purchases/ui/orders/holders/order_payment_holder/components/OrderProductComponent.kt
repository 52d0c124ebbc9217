/*
 * Fills one order card's header and horizontal product strip from an order history response. The
 * init block sets up the proxied RecyclerView with a horizontal layout manager and the product
 * adapter once. Each bind call then writes the order number and date, turns the delivery type into
 * a label, colours the status badge, and passes the products and setting to the adapter. Two
 * extension functions adapt the default and required-payment item bindings to the proxy, so one
 * component can serve both layouts.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.holders.order_payment_holder.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.GlideRequest
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.order.rest.OrderHistoryResponse
import ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.adapter.HorizontalOrderProductListAdapter
import ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.adapter.OrderListAdapter
import ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.holders.AbstractOrderPaymentHolder
import ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.holders.OnOrderHolderClickListener
import ru.talvorix.fixprice.databinding.MyPurchasesOrderDefaultItemBinding
import ru.talvorix.fixprice.databinding.MyPurchasesOrderRpItemBinding

class OrderProductComponent(
    val context: Context,
    val glideRequest: GlideRequest<Drawable>,
    val binding: OrderProductBindingProxy,
    val listener: OnOrderHolderClickListener,
) : AbstractOrderPaymentHolder.OrderPaidComponent, OrderProductListener {

    /**
     * Built once per component and reused for every bind, so rebinding replaces the adapter's
     * items rather than the adapter itself.
     */
    private var productListAdapter = HorizontalOrderProductListAdapter
        .Builder(context, this)
        .build()

    init {
        // The list scrolls horizontally and is not reversed. It is set in init so the RecyclerView
        // is ready before the first bind pushes items into the adapter.
        binding.productList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.productList.adapter = productListAdapter
    }

    /**
     * Every view this component touches is written again on each call, so a recycled holder shows
     * nothing left over from the order it showed before.
     */
    override fun bind(orderHistoryItem: OrderHistoryResponse, setting: OrderListAdapter.Setting) {
        showOrderInfo(orderHistoryItem)
        showOrderStatus(orderHistoryItem)
        productListAdapter.updateItem(orderHistoryItem.orderProducts, setting)
    }

    protected fun showOrderInfo(orderHistoryItem: OrderHistoryResponse) {
        binding.orderNumber.text = context.getString(
            R.string.order_number,
            orderHistoryItem.id,
            orderHistoryItem.dateTextDDMMYYYY
        )
        // A missing or unknown delivery type gives null, which clears text left by a previous
        // order. For example, "courier" shows spz_courier_2 and "express" shows nothing.
        binding.orderSpz.text = when (orderHistoryItem.deliveryType) {
            "pickup" -> context.getString(R.string.spz_pvz_2)
            "store" -> context.getString(R.string.spz_store)
            "courier" -> context.getString(R.string.spz_courier_2)
            else -> null
        }
    }

    protected fun showOrderStatus(orderHistoryItem: OrderHistoryResponse) {
        binding.run {
            // Only the background differs between the branches: red when isCancelPartiallyRefusal
            // is true, green otherwise. The label text is always orderStatusTitle.
            if (orderHistoryItem.isCancelPartiallyRefusal) {
                orderLabel.setBackgroundResource(R.drawable.red_round_cornert6dp)
                orderLabel.text = orderHistoryItem.orderStatusTitle
            } else {
                orderLabel.setBackgroundResource(R.drawable.green_round_corner6dp)
                orderLabel.text = orderHistoryItem.orderStatusTitle
            }
        }
    }
}

/**
 * Each view reference is read from the binding once, when the proxy object is created, so the
 * binding must already be inflated.
 */
fun MyPurchasesOrderDefaultItemBinding.toOrderProductBindingProxy(): OrderProductBindingProxy {
    return object : OrderProductBindingProxy {
        override val productList: RecyclerView = this@toOrderProductBindingProxy.productList
        override val orderNumber: TextView = this@toOrderProductBindingProxy.orderNumber
        override val orderSpz: TextView = this@toOrderProductBindingProxy.orderSpz
        override val orderLabel: TextView = this@toOrderProductBindingProxy.orderLabel
    }
}

/**
 * Same mapping for the required-payment layout, whose binding has views with the same names.
 */
fun MyPurchasesOrderRpItemBinding.toOrderProductBindingProxy(): OrderProductBindingProxy {
    return object : OrderProductBindingProxy {
        override val productList: RecyclerView = this@toOrderProductBindingProxy.productList
        override val orderNumber: TextView = this@toOrderProductBindingProxy.orderNumber
        override val orderSpz: TextView = this@toOrderProductBindingProxy.orderSpz
        override val orderLabel: TextView = this@toOrderProductBindingProxy.orderLabel
    }
}
