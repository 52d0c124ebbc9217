/*
 * Shows a purchase row that combines special prices with spent bonus points. It matches the
 * accrual variant except that the points line shows amountCharge with the removal string.
 * Listeners and the strike-through on productsSum are set once in init, and bind sets only text.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui.purchases.holders

import android.graphics.Paint
import android.view.View
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.purchase_history.rest.Transaction
import ru.talvorix.fixprice.databinding.MyPurchaseListItemSpecPriceAndDeductionBonusBinding
import ru.talvorix.fixprice.utils.PriceFormatter
import ru.talvorix.fixprice.utils.ending

class ViewHolderMyPurchaseItemSpecPriceAndDeductionBonus(view: View, listener: OnPurchaseHolderClickListener, ) :
    AbstractPurchasesGoods(view, listener) {

    private val binding =
        MyPurchaseListItemSpecPriceAndDeductionBonusBinding.bind(itemView)

    init{
        binding.info.setOnClickListener {
            listener.onSpecialPriceButtonClick(absoluteAdapterPosition)
        }
        bindTransactionClick()
        // Added once per view. The OR keeps existing paint flags, and repeating it would not
        // change the result.
        binding.productsSum.paintFlags = binding.productsSum.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    fun bind(item: Transaction) {
        binding.itemTitle.text =
            itemView.context.getString(R.string.shop_purchase_at_label, item.dateTextDDMMYYYY)
        // Passes the count and ending(count) to the _ln variant of the count string.
        binding.productsCountTitle.text =
            itemView.context.getString(R.string.order_special_price_number_ln, item.itemsCount, ending(item.itemsCount))

        binding.productSumSpec.text =
            itemView.context.getString(R.string.product_sum, PriceFormatter.fmt(item.amountTotal.toFloat()))

        // The struck-through productsSum shows item.amount, while productSumSpec above shows
        // amountTotal.
        binding.productsSum.text =
            itemView.context.getString(R.string.product_sum, PriceFormatter.fmt(item.amount.toFloat()))

        // Points come from amountCharge, formatted with the point-removal string.
        binding.bonusSum.text = itemView.context.getString(R.string.purchase_point_remove, PriceFormatter.fmt(item.amountCharge))
    }
}
