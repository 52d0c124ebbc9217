/*
 * Adapts the required-payment order item binding to ViewTypeBindingProxy by copying each of its
 * views into an overriding property. The properties are assigned once, at construction, so the
 * proxy must be made from an already inflated binding. After that it keeps pointing at those same
 * view objects for as long as it exists.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.holders.order_payment_holder.components

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.databinding.MyPurchasesOrderRpItemBinding

/**
 * As a data class, its equality and hashCode depend only on binding, so two proxies over the same
 * binding compare equal.
 */
data class OrderRequiredPaymentItemProxy(
    val binding: MyPurchasesOrderRpItemBinding,
) : ViewTypeBindingProxy {
    override val orderDate: AppCompatTextView = binding.orderDate
    override val trackOrderUrl: AppCompatTextView = binding.trackOrderUrl
    override val divider: View = binding.divider
    override val trackNumber: AppCompatTextView = binding.trackNumber
    override val trackOrderContainer: ConstraintLayout = binding.trackOrderContainer
    override val trackNumberIcon: AppCompatImageView = binding.trackNumberIcon
    override val productList: RecyclerView = binding.productList
    override val orderNumber: AppCompatTextView = binding.orderNumber
    override val orderSpz: AppCompatTextView = binding.orderSpz
    override val orderLabel: AppCompatTextView = binding.orderLabel
    override val totalPrice: AppCompatTextView = binding.totalPrice
    override val specPriceInfoButton: AppCompatImageView = binding.specPriceInfoButton
    override val specPriceTotal: AppCompatTextView = binding.specPriceTotal
    override val specPriceLastSumBottom: AppCompatTextView = binding.specPriceLastSumBottom
    override val totalSum: AppCompatTextView = binding.totalSum
    override val specPriceLastSum: AppCompatTextView = binding.specPriceLastSum
    override val accrualPointsSum: AppCompatTextView = binding.accrualPointsSum
}
