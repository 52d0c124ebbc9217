/*
 * Fills in the payment and loyalty summary on one order card in the purchase history list.
 * OrderLoyaltyComponent works through a binding proxy over the card's views. Its init block sets
 * up views once per holder, while bind runs on every rebind: it writes the item-count line, then
 * picks one of five display modes from flags on OrderHistoryResponse. Every mode sets the
 * visibility of all six price views, so a reused holder never keeps views left over from an
 * earlier order. The two extension functions adapt two generated layout bindings to the same
 * proxy, so one component serves both card layouts.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.holders.order_payment_holder.components

import android.content.Context
import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal
import java.math.RoundingMode
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.order.rest.OrderHistoryResponse
import ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.adapter.OrderListAdapter
import ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.holders.AbstractOrderPaymentHolder
import ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.holders.OnOrderHolderClickListener
import ru.talvorix.fixprice.ext.roundHalfEven
import ru.talvorix.fixprice.ext.toFormattedStringPriceWithRouble
import ru.talvorix.fixprice.utils.ending
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.talvorix.fixprice.databinding.MyPurchasesOrderDefaultItemBinding
import ru.talvorix.fixprice.databinding.MyPurchasesOrderRpItemBinding

/**
 * The views it uses come from the proxy, and click handling goes to the supplied listener; the
 * view holder is kept only to read its position when a click happens.
 */
class OrderLoyaltyComponent(
    private val context: Context,
    private val binding: OrderOrderLoyaltyComponentBindingProxy,
    private val listener: OnOrderHolderClickListener,
    private val viewHolder: RecyclerView.ViewHolder
) : AbstractOrderPaymentHolder.OrderPaidComponent {

    /**
     * Paint flags stay on a view across rebinds, so the strike-through is applied once here rather
     * than in bind. OR-ing the flag keeps any flags the label already has.
     */
    init {
        binding.specPriceLastSum.paintFlags = binding.specPriceLastSum.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.specPriceLastSumBottom.paintFlags = binding.specPriceLastSumBottom.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        // The position is read when the click happens, not when the holder is bound, so it stays
        // correct after items above it are inserted or removed.
        binding.specPriceInfoButton.setOnClickListener {
            listener.onSpecialPriceButtonClick(viewHolder.absoluteAdapterPosition)
        }
    }

    /**
     * Order matters: the count line written here is overwritten with the
     * order_special_price_number_ln variant when showLoyality chooses showSpecialPrice or
     * showSpecialPriceAndAccrual. Other modes keep this text.
     */
    override fun bind(
        orderHistoryItem: OrderHistoryResponse,
        setting: OrderListAdapter.Setting
    ) {
        binding.totalPrice.text = context.getString(
            R.string.order_special_price_number,
            orderHistoryItem.totalProductCount,
            orderHistoryItem.totalProductCount.ending()
        )

        showLoyality(orderHistoryItem)
    }

    private fun showLoyality(orderHistoryItem: OrderHistoryResponse) {
        // The store-only case has its own branch. It chooses just between the special-price view
        // and the plain total, and ignores bonus accrual or deduction.
        if (orderHistoryItem.checkOnlySpecPriceAndOrderFromStore) {
            if (orderHistoryItem.hasPositionWithBasePrice) {
                showSpecialPrice(
                    orderHistoryItem.totalPriceWithDelivery,
                    orderHistoryItem.totalBasePriceWithDelivery,
                    orderHistoryItem.totalProductCount
                )
            } else {
                showTotalPrice(orderHistoryItem.totalPriceWithDelivery)
            }
        } else {
            // Only the first matching flag is used. If an order sets more than one flag, the
            // earlier check decides the mode, so reordering these branches changes what some cards
            // show.
            if (orderHistoryItem.noHasPriceBaseAndBonusDelta) {
                showTotalPrice(orderHistoryItem.totalPriceWithDelivery)
            } else if (orderHistoryItem.hasOnlySpecPrice) {
                showSpecialPrice(
                    orderHistoryItem.totalPriceWithDelivery,
                    orderHistoryItem.totalBasePriceWithDelivery,
                    orderHistoryItem.totalProductCount
                )
            } else if (orderHistoryItem.hasOnlyDeduction){
                showOnlyDeduction(
                    orderHistoryItem.totalPriceWithDelivery,
                    orderHistoryItem.totalBasePriceWithDelivery
                )
            } else if (orderHistoryItem.hasOnlyAccrual){
                showOnlyAccrual(
                    orderHistoryItem.totalPriceWithDelivery,
                    orderHistoryItem.bonuses?.bonusDelta ?: 0.0
                )
            } else if (orderHistoryItem.hasSpecPriceAndDeduction) {
                showSpecialPrice(
                    orderHistoryItem.totalPriceWithDelivery,
                    orderHistoryItem.totalBasePriceWithDelivery,
                    orderHistoryItem.totalProductCount
                )
            } else if (orderHistoryItem.hasSpecPriceAndAccrual) {
                // This is the only mode that shows the special price, the struck-through base sum
                // and the accrued points together.
                showSpecialPriceAndAccrual(
                    orderHistoryItem.totalPriceWithDelivery,
                    orderHistoryItem.totalBasePriceWithDelivery,
                    orderHistoryItem.bonuses?.bonusDelta ?: 0.0,
                    orderHistoryItem.totalProductCount
                )
            }  else {
                showTotalPrice(orderHistoryItem.totalPriceWithDelivery)
            }
        }
    }

    private fun showSpecialPriceAndAccrual(
        totalPriceWithDelivery: BigDecimal,
        totalBasePriceWithDelivery: BigDecimal,
        bonusDelta: Double,
        totalProductCount: Int,
    ) {
        binding.totalPrice.text = context.getString(R.string.order_special_price_number_ln, totalProductCount, totalProductCount.ending())
        // Going through toString keeps the short decimal form of the double. For example, 0.1
        // becomes 0.1 rather than the long binary expansion that BigDecimal(Double) would give.
        val roundSum = BigDecimal(bonusDelta.toString()).roundHalfEven()
        // The word suffix uses the truncated integer part of the delta. For 2.7 points the suffix
        // is chosen for 2, while the number shown is the rounded decimal.
        binding.accrualPointsSum.text = "+ $roundSum балл${bonusDelta.toInt().ending()}"

        binding.specPriceTotal.text = totalPriceWithDelivery.toFormattedStringPriceWithRouble()
        binding.specPriceLastSum.text = totalBasePriceWithDelivery.toFormattedStringPriceWithRouble()

        binding.specPriceTotal.visibility = View.VISIBLE
        binding.specPriceLastSum.visibility = View.VISIBLE
        binding.accrualPointsSum.visibility = View.VISIBLE
        binding.specPriceInfoButton.visibility = View.VISIBLE
        // INVISIBLE hides a view but keeps its layout space, while GONE removes it from the
        // layout. Mixing the two keeps the visible sums in fixed positions.
        binding.specPriceLastSumBottom.visibility = View.INVISIBLE
        binding.totalSum.visibility = View.INVISIBLE
    }

    private fun showOnlyAccrual(totalPriceWithDelivery: BigDecimal, bonusDelta: Double) {
        // This rounds explicitly to two places using banker's rounding. For example, 12.345 gives
        // the exact decimal 12.345, which rounds to 12.34 because 4 is even.
        val roundSum = BigDecimal(bonusDelta.toString()).setScale(2, RoundingMode.HALF_EVEN)
        binding.accrualPointsSum.text = "+ $roundSum балл${bonusDelta.toInt().ending()}"
        binding.totalSum.text = totalPriceWithDelivery.toFormattedStringPriceWithRouble()

        binding.totalSum.visibility = View.VISIBLE
        binding.accrualPointsSum.visibility = View.VISIBLE
        binding.specPriceInfoButton.visibility = View.VISIBLE

        binding.specPriceLastSumBottom.visibility = View.INVISIBLE
        // The top struck-through label is removed from the layout entirely, and specPriceTotal
        // only reserves space. As a result, totalSum and the points line carry the whole display.
        binding.specPriceLastSum.visibility = View.GONE
        binding.specPriceTotal.visibility = View.INVISIBLE
    }

    private fun showOnlyDeduction(
        totalPriceWithDelivery: BigDecimal,
        totalBasePriceWithDelivery: BigDecimal
    ) {
        // A deduction shows the base price struck through in the bottom label, next to the reduced
        // total in totalSum.
        binding.specPriceLastSumBottom.text = totalBasePriceWithDelivery.toFormattedStringPriceWithRouble()
        binding.totalSum.text = totalPriceWithDelivery.toFormattedStringPriceWithRouble()

        binding.totalSum.visibility = View.VISIBLE
        binding.specPriceLastSumBottom.visibility = View.VISIBLE
        binding.specPriceInfoButton.visibility = View.VISIBLE

        binding.specPriceLastSum.visibility = View.GONE
        binding.specPriceTotal.visibility = View.INVISIBLE
        binding.accrualPointsSum.visibility = View.INVISIBLE
    }

    /**
     * This is the fallback mode: only totalSum is shown. specialPriceVisibility(false) hides the
     * three special-price views, and this method also hides the remaining two.
     */
    private fun showTotalPrice(totalPriceWithDeliver: BigDecimal) {
        binding.totalSum.text = totalPriceWithDeliver.toFormattedStringPriceWithRouble()

        binding.totalSum.visibility = View.VISIBLE
        specialPriceVisibility(false)
        binding.specPriceLastSum.visibility = View.GONE
        binding.accrualPointsSum.visibility = View.GONE
    }

    /**
     * The base price goes to the bottom struck-through label, and the top one is removed, so the
     * special total and the old sum appear as a pair with the info button.
     */
    private fun showSpecialPrice(totalPriceWithDeliver: BigDecimal, totalBasePriceWithDelivery: BigDecimal, totalProductCount: Int) {
        binding.totalPrice.text = context.getString(R.string.order_special_price_number_ln, totalProductCount, totalProductCount.ending())
        binding.specPriceLastSumBottom.text = totalBasePriceWithDelivery.toFormattedStringPriceWithRouble()
        binding.specPriceTotal.text = totalPriceWithDeliver.toFormattedStringPriceWithRouble()

        specialPriceVisibility(true)
        binding.specPriceLastSum.visibility = View.GONE
        binding.totalSum.visibility = View.INVISIBLE
        binding.accrualPointsSum.visibility = View.INVISIBLE
    }

    /**
     * When the flag is false, specPriceTotal becomes INVISIBLE and keeps its space, while the
     * other two views become GONE. This asymmetry keeps the layout height stable across modes.
     */
    private fun specialPriceVisibility(flag: Boolean) {
        binding.specPriceTotal.visibility = if (flag) View.VISIBLE else View.INVISIBLE
        binding.specPriceLastSumBottom.visibility = if (flag) View.VISIBLE else View.GONE
        binding.specPriceInfoButton.visibility = if (flag) View.VISIBLE else View.GONE
    }
}

/**
 * Each view reference is copied once when the proxy is created, and mpo names the receiver
 * binding. Both layouts must contain views with these ids and types, or this adapter will not
 * compile.
 */
fun MyPurchasesOrderRpItemBinding.toOrderOrderLoyaltyComponentBindingProxy() = object : OrderOrderLoyaltyComponentBindingProxy {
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

/**
 * This matches the adapter above for the default card layout. Any property added to the proxy
 * interface has to be mapped in both functions.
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
