/*
 * Lists the views that OrderDeliveryTypeComponent uses, so that the component can work with any
 * layout binding that supplies them, such as the one adapted by toDeliveryTypeComponent.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.holders.order_payment_holder.components

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

interface OrderDeliveryTypeBindingProxy {
    val trackOrderUrl: TextView
    val divider: View
    val trackNumber: TextView
    val trackOrderContainer: ConstraintLayout
    val trackNumberIcon: ImageView
    val totalPrice: TextView
    val orderDate: TextView
    val productList: RecyclerView
}
