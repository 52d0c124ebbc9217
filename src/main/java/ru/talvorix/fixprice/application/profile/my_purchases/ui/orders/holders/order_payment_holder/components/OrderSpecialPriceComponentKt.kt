/*
 * Adapts two generated view bindings for order list items to OrderSpecialPriceBindingProxy, so
 * OrderSpecialPriceComponent can bind either layout with the same code. Each function returns a
 * new anonymous object whose properties copy the view references from the binding once, when the
 * object is created.
 */
@file:JvmName("OrderSpecialPriceComponentKt")

package ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.holders.order_payment_holder.components

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.talvorix.fixprice.databinding.MyPurchasesOrderDefaultItemBinding
import ru.talvorix.fixprice.databinding.MyPurchasesOrderRpItemBinding

fun MyPurchasesOrderRpItemBinding.toOrderSpecialPriceBindingProxy() =
    object : OrderSpecialPriceBindingProxy {

        // Inside the object expression, `this` refers to the object itself, so the receiver
        // binding is kept under this name.
        val mpo = this@toOrderSpecialPriceBindingProxy

        override val orderDate: TextView = mpo.orderDate
        override val divider: View = mpo.divider
        override val trackNumber: TextView = mpo.trackNumber
        override val productList: RecyclerView = mpo.productList
        override val totalPrice: TextView = mpo.totalPrice
        override val specPriceInfoButton: ImageView = mpo.specPriceInfoButton
        override val specPriceTotal: TextView = mpo.specPriceTotal
        override val specPriceLastSumBottom: TextView = mpo.specPriceLastSumBottom
    }

/**
 * Same mapping for the default item layout. Both layouts must declare views with these names and
 * types, or this mapping will not compile.
 */
fun MyPurchasesOrderDefaultItemBinding.toOrderSpecialPriceBindingProxy() =
    object : OrderSpecialPriceBindingProxy {

        val mpo = this@toOrderSpecialPriceBindingProxy

        override val orderDate: TextView = mpo.orderDate
        override val divider: View = mpo.divider
        override val trackNumber: TextView = mpo.trackNumber
        override val productList: RecyclerView = mpo.productList
        override val totalPrice: TextView = mpo.totalPrice
        override val specPriceInfoButton: ImageView = mpo.specPriceInfoButton
        override val specPriceTotal: TextView = mpo.specPriceTotal
        override val specPriceLastSumBottom: TextView = mpo.specPriceLastSumBottom
    }
