/*
 * Declares read-only references to the views of one order card: text fields for date, number,
 * labels, price totals and points, plus the tracking container, divider, icons and product list,
 * so code can fill the card without knowing which generated binding supplies them.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.holders.order_payment_holder.components

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

interface OrderOrderLoyaltyComponentBindingProxy {
    val orderDate: TextView
    val trackOrderUrl: TextView
    val divider: View
    val trackNumber: TextView
    val trackOrderContainer: ConstraintLayout
    val trackNumberIcon: ImageView
    /**
     * Only the RecyclerView itself is exposed here; its adapter and layout manager are not part of
     * this contract.
     */
    val productList: RecyclerView
    val orderNumber: TextView
    val orderSpz: TextView
    val orderLabel: TextView
    val totalPrice: TextView
    val specPriceInfoButton: ImageView
    val specPriceTotal: TextView
    val specPriceLastSumBottom: TextView
    val totalSum: TextView
    val specPriceLastSum: TextView
    val accrualPointsSum: TextView
}
