/*
 * Lists the views that a binding proxy must expose, grouped as header, order identity, tracking,
 * sums and special price. Each message layout can then be bound through one interface.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.holders.order_payment_holder.components

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * Класс прокси для индивидуальный биндинг в зависимости от типа сообщения
 */
interface ViewTypeBindingProxy {

    val orderDate: TextView
    val divider: View
    val trackNumber: TextView
    val productList: RecyclerView
    val totalPrice: TextView

    val orderLabel: TextView
    val orderNumber: TextView
    val orderSpz: TextView

    /**
     * These three tracking views are declared separately from trackNumber.
     */
    val trackOrderContainer: ConstraintLayout
    val trackOrderUrl: TextView
    val trackNumberIcon: ImageView

    val totalSum: TextView
    val accrualPointsSum: TextView

    val specPriceInfoButton: ImageView
    val specPriceTotal: TextView
    val specPriceLastSum: TextView
    val specPriceLastSumBottom: TextView
}
