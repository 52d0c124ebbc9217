/*
 * Adapts the generated OrderPaidItemBinding to ViewTypeBindingProxy. It copies each view reference
 * from the binding into an override property when the object is built, so callers reach the card's
 * views through the proxy type rather than the binding class.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.holders.order_payment_holder.components

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.databinding.OrderPaidItemBinding

/**
 * As a data class, equals, hashCode and copy use only the binding constructor parameter, so two
 * proxies over the same binding compare equal.
 */
data class OrderPaidItemProxy(
    val binding: OrderPaidItemBinding
) : ViewTypeBindingProxy {
    /**
     * Each property is read from the binding once, at construction, and keeps pointing at the view
     * the binding held at that moment.
     */
    override val orderDate: TextView = binding.orderDate
    override val trackOrderUrl: TextView = binding.trackOrderUrl
    override val divider: View = binding.divider
    override val trackNumber: TextView = binding.trackNumber
    override val trackOrderContainer: ConstraintLayout = binding.trackOrderContainer
    override val trackNumberIcon: ImageView = binding.trackNumberIcon
    override val productList: RecyclerView = binding.productList
    override val orderNumber: TextView = binding.orderNumber
    override val orderSpz: TextView = binding.orderSpz
    override val orderLabel: TextView = binding.orderLabel
    override val totalPrice: TextView = binding.totalPrice
    override val specPriceInfoButton: ImageView = binding.specPriceInfoButton
    override val specPriceTotal: TextView = binding.specPriceTotal
    override val specPriceLastSumBottom: TextView = binding.specPriceLastSumBottom
    override val totalSum: TextView = binding.totalSum
    override val specPriceLastSum: TextView = binding.specPriceLastSum
    override val accrualPointsSum: TextView = binding.accrualPointsSum
}
