/*
 * Fills in the special-price part of an order payment item in the purchases list, working through
 * an OrderSpecialPriceBindingProxy so it does not depend on which item layout is behind it. On
 * each bind, showSpecialPrice picks one of two layouts for the total line, depending on whether
 * the order has a special price. specialPriceVisible shows or hides the special-price views to
 * match. The info button reports the item's adapter position to the listener, so the listener can
 * work out which order was tapped.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.holders.order_payment_holder.components

import android.content.Context
import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.order.rest.OrderHistoryResponse
import ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.adapter.OrderListAdapter
import ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.holders.AbstractOrderPaymentHolder
import ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.holders.OnOrderHolderClickListener
import ru.talvorix.fixprice.ext.toFormattedStringPriceWithRouble
import ru.talvorix.fixprice.utils.ConstraintBindsType
import ru.talvorix.fixprice.utils.bindToView
import ru.talvorix.fixprice.utils.ending

class OrderSpecialPriceComponent(
    private val context: Context,
    private val binding: OrderSpecialPriceBindingProxy,
    private val listener: OnOrderHolderClickListener,
    private val viewHolder: RecyclerView.ViewHolder
) : AbstractOrderPaymentHolder.OrderPaidComponent {


    /**
     * Реализация ViewType в сообщении об оплате заказа с ручной привязкой
     */
    override fun bind(
        orderHistoryItem: OrderHistoryResponse,
        setting: OrderListAdapter.Setting
    ) {

        // Runs on every bind, because recycled holders keep the text and visibility left by the
        // previous order; both branches therefore set totalPrice and the visibility of the
        // special-price views.
        showSpecialPrice(orderHistoryItem)

        binding.specPriceInfoButton.setOnClickListener {
            // The position is read when the click happens, not captured at bind time, so it stays
            // correct after items move; RecyclerView returns NO_POSITION (-1) if the holder is no
            // longer attached to the adapter.
            listener.onSpecialPriceButtonClick(viewHolder.absoluteAdapterPosition)
        }
    }

    private fun showSpecialPrice(orderHistoryItem: OrderHistoryResponse) = with(binding) {
        // With a special price, totalPrice holds only the item count with its word ending, and the
        // paid sum goes to specPriceTotal. Without one, the sum is appended to totalPrice itself.
        if (orderHistoryItem.hasSpecialPrice) {
            specialPriceVisible(true)
            totalPrice.text = context.getString(
                R.string.order_special_price_number_ln,
                orderHistoryItem.totalProductCount,
                orderHistoryItem.totalProductCount.ending()
            )

            specPriceTotal.text = orderHistoryItem.totalPrice.toFormattedStringPriceWithRouble()
            specPriceLastSumBottom.apply {
                text = orderHistoryItem.regularTotalPrice.toFormattedStringPriceWithRouble()
                // OR-ing in the strike-through flag keeps any paint flags the view already has.
                // The flag is not removed in the other branch, because that branch hides this
                // view.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        } else {
            specialPriceVisible(false)
            totalPrice.text = context.getString(
                R.string.order_special_price_number_sum,
                orderHistoryItem.totalProductCount,
                orderHistoryItem.totalProductCount.ending(),
                orderHistoryItem.totalPrice.toFormattedStringPriceWithRouble()
            )
        }
    }

    private fun inflateSpecialBlock() = with(binding) {

        specPriceTotal.bindToView(specPriceInfoButton.id, listOf(ConstraintBindsType.END_TO_START))
        specPriceLastSumBottom.bindToView(specPriceTotal.id, listOf(ConstraintBindsType.TOP_TO_BOTTOM))
        productList.bindToView(specPriceLastSumBottom.id, listOf(ConstraintBindsType.TOP_TO_BOTTOM))

        totalPrice.bindToView(specPriceTotal.id, listOf(ConstraintBindsType.END_TO_START))

    }

    private fun specialPriceVisible(flag: Boolean) = with(binding) {
        // GONE rather than INVISIBLE, so the hidden views take no space and the remaining views
        // close up around them.
        specPriceTotal.visibility = if (flag) View.VISIBLE else View.GONE
        specPriceLastSumBottom.visibility = if (flag) View.VISIBLE else View.GONE
        specPriceInfoButton.visibility = if (flag) View.VISIBLE else View.GONE
    }


}
