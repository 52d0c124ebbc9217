/*
 * Lists the date, tracking, product list, totals, special-price and divider views that
 * special-price display needs. They are typed as plain TextView, ImageView and View, so any
 * binding with such widgets can supply them.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.holders.order_payment_holder.components

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

interface OrderSpecialPriceBindingProxy {
    val orderDate: TextView
    val trackNumber: TextView
    val productList: RecyclerView
    val totalPrice: TextView
    val specPriceInfoButton: ImageView
    val specPriceTotal: TextView
    val specPriceLastSumBottom: TextView
    val divider: View
}
