/*
 * Shows a purchase row where bonus points were spent. It lists the date, item count, two sums and
 * the deducted points from a Transaction. The info view sends special-price clicks and the whole
 * row sends transaction clicks, with listeners wired once in init.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui.purchases.holders

import android.graphics.Paint
import android.view.View
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.purchase_history.rest.Transaction
import ru.talvorix.fixprice.databinding.MyPurchaseListItemDeductionBonusBinding
import ru.talvorix.fixprice.utils.PriceFormatter
import ru.talvorix.fixprice.utils.ending

class ViewHolderMyPurchaseItemDeductionBonus(view: View, listener: OnPurchaseHolderClickListener) :
    AbstractPurchasesGoods(view, listener) {

    private val binding =
        MyPurchaseListItemDeductionBonusBinding.bind(itemView)

    init{
        binding.info.setOnClickListener {
            listener.onSpecialPriceButtonClick(absoluteAdapterPosition)
        }
        bindTransactionClick()
        // The strike-through is added once here because the view persists across rebinds. OR-ing
        // keeps any flags already on the TextView.
        binding.productsSum.paintFlags = binding.productsSum.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    fun bind(item: Transaction) {
        binding.itemTitle.text =
            itemView.context.getString(R.string.shop_purchase_at_label, item.dateTextDDMMYYYY)
        binding.productsCountTitle.text =
            itemView.context.getString(R.string.order_special_price_number, item.itemsCount, ending(item.itemsCount))

        // productSumDeduction shows amountTotal, unstruck.
        binding.productSumDeduction.text =
            itemView.context.getString(R.string.product_sum, PriceFormatter.fmt(item.amountTotal.toFloat()))

        // The struck-through productsSum shows item.amount, not amountTotal.
        binding.productsSum.text =
            itemView.context.getString(R.string.product_sum, PriceFormatter.fmt(item.amount.toFloat()))

        // The points figure comes from amountCharge, with the removal string, not amountBonus.
        binding.bonusSum.text = itemView.context.getString(R.string.purchase_point_remove, PriceFormatter.fmt(item.amountCharge))
    }
}
