package ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.holders.order_payment_holder.components

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.databinding.MyPurchasesOrderDefaultItemBinding
import ru.talvorix.fixprice.databinding.MyPurchasesOrderRpItemBinding

/**
 * Inside the anonymous object `this` means the object itself, so mpo keeps the receiver binding.
 * Each call builds a new proxy whose views are read from the binding once, when the proxy is
 * created.
 */
fun MyPurchasesOrderRpItemBinding.toOrderOrderLoyaltyComponentBindingProxy() = object : OrderOrderLoyaltyComponentBindingProxy {
    val mpo = this@toOrderOrderLoyaltyComponentBindingProxy
    // Each field maps the view with the same name in the generated binding. Both layouts must keep
    // these view IDs, or this mapping stops compiling.
    override val orderDate: TextView = mpo.orderDate
    override val trackOrderUrl: TextView = mpo.trackOrderUrl
    override val divider: View = mpo.divider
    override val trackNumber: TextView = mpo.trackNumber
    override val trackOrderContainer: ConstraintLayout = mpo.trackOrderContainer
    override val trackNumberIcon: ImageView = mpo.trackNumberIcon
    override val productList: RecyclerView = mpo.productList
    override val orderNumber: TextView = mpo.orderNumber
    override val orderSpz: TextView = mpo.orderSpz
    override val orderLabel: TextView = mpo.orderLabel
    override val totalPrice: TextView = mpo.totalPrice
    override val specPriceInfoButton: ImageView = mpo.specPriceInfoButton
    override val specPriceTotal: TextView = mpo.specPriceTotal
    override val specPriceLastSumBottom: TextView = mpo.specPriceLastSumBottom
    override val totalSum: TextView = mpo.totalSum
    override val specPriceLastSum: TextView = mpo.specPriceLastSum
    override val accrualPointsSum: TextView = mpo.accrualPointsSum
}

/**
 * Mirrors the Rp mapping line by line, so one caller can fill either layout through the same
 * interface. A view added to the interface must be mapped in both functions.
 */
fun MyPurchasesOrderDefaultItemBinding.toOrderOrderLoyaltyComponentBindingProxy() = object : OrderOrderLoyaltyComponentBindingProxy {
    val mpo = this@toOrderOrderLoyaltyComponentBindingProxy
    override val orderDate: TextView = mpo.orderDate
    override val trackOrderUrl: TextView = mpo.trackOrderUrl
    override val divider: View = mpo.divider
    override val trackNumber: TextView = mpo.trackNumber
    override val trackOrderContainer: ConstraintLayout = mpo.trackOrderContainer
    override val trackNumberIcon: ImageView = mpo.trackNumberIcon
    override val productList: RecyclerView = mpo.productList
    override val orderNumber: TextView = mpo.orderNumber
    override val orderSpz: TextView = mpo.orderSpz
    override val orderLabel: TextView = mpo.orderLabel
    override val totalPrice: TextView = mpo.totalPrice
    override val specPriceInfoButton: ImageView = mpo.specPriceInfoButton
    override val specPriceTotal: TextView = mpo.specPriceTotal
    override val specPriceLastSumBottom: TextView = mpo.specPriceLastSumBottom
    override val totalSum: TextView = mpo.totalSum
    override val specPriceLastSum: TextView = mpo.specPriceLastSum
    override val accrualPointsSum: TextView = mpo.accrualPointsSum
}
