/*
 * Adapts the generated row binding to OrderDeliveryTypeBindingProxy so that
 * OrderDeliveryTypeComponent can drive its views.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.holders.order_payment_holder.components

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import ru.talvorix.fixprice.databinding.MyPurchasesOrderRpItemBinding

/**
 * Each property copies a view reference once, when the object is built; the proxy never reads the
 * binding again, so one call per binding is enough.
 */
fun MyPurchasesOrderRpItemBinding.toDeliveryTypeComponent(): OrderDeliveryTypeBindingProxy = object : OrderDeliveryTypeBindingProxy {
    override val trackOrderUrl: TextView = this@toDeliveryTypeComponent.trackOrderUrl
    override val divider: View = this@toDeliveryTypeComponent.divider
    override val trackNumber: TextView = this@toDeliveryTypeComponent.trackNumber
    override val trackOrderContainer: ConstraintLayout = this@toDeliveryTypeComponent.trackOrderContainer
    override val trackNumberIcon: ImageView = this@toDeliveryTypeComponent.trackNumberIcon
    override val totalPrice: TextView = this@toDeliveryTypeComponent.totalPrice
    override val orderDate: TextView = this@toDeliveryTypeComponent.orderDate
    override val productList: RecyclerView = this@toDeliveryTypeComponent.productList
}
