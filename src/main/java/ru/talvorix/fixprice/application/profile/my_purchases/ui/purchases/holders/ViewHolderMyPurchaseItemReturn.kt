/*
 * Shows a row for returned goods, with the return date, item count and a struck-through total
 * taken from a Transaction. Only the row-wide transaction click is wired, so a tap reports the
 * position and nothing else.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui.purchases.holders

import android.graphics.Paint
import android.view.View
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.purchase_history.rest.Transaction
import ru.talvorix.fixprice.databinding.MyPurchaseListItemReturnBinding
import ru.talvorix.fixprice.utils.PriceFormatter
import ru.talvorix.fixprice.utils.ending

class ViewHolderMyPurchaseItemReturn (view: View, listener: OnPurchaseHolderClickListener) :
    AbstractPurchasesGoods(view, listener) {

    private val binding =
        MyPurchaseListItemReturnBinding.bind(itemView)

    init{
        bindTransactionClick()
        // Set in init, not in bind, so the strike-through is applied once per view.
        binding.productsSum.paintFlags = binding.productsSum.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

    }
    fun bind(item: Transaction) {

            binding.itemTitle.text =
                itemView.context.getString(R.string.products_returned_at_label, item.dateTextDDMMYYYY)
            binding.productsCountTitle.text =
                itemView.context.getString(R.string.order_special_price_number, item.itemsCount, ending(item.itemsCount))
            // Only amountTotal is shown here. No bonus or special-price figure is bound for
            // returns.
            binding.productsSum.text =
                itemView.context.getString(R.string.product_sum,  PriceFormatter.fmt(item.amountTotal.toFloat()))

    }
}
