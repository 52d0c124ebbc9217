/*
 * Abstracts the order number, delivery-type, status-label and product-list views so display code
 * can work with any layout binding that supplies them.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.holders.order_payment_holder.components

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

interface OrderProductBindingProxy {
    val orderNumber: TextView
    val orderSpz: TextView
    val orderLabel: TextView
    val productList: RecyclerView
}
