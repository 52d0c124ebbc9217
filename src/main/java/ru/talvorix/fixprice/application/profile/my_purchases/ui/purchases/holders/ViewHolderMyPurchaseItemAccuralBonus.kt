/*
 * Shows a purchase row where bonus points were earned. The row has a date title, an item count, a
 * total and the accrued bonus, all filled from one Transaction through string resources. Listeners
 * are attached once in init, so bind only sets text.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui.purchases.holders

import android.view.View
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.purchase_history.rest.Transaction
import ru.talvorix.fixprice.databinding.MyPurchaseListItemAccuralBonusBinding
import ru.talvorix.fixprice.utils.PriceFormatter
import ru.talvorix.fixprice.utils.ending

class ViewHolderMyPurchaseItemAccuralBonus(view: View, listener: OnPurchaseHolderClickListener) :
    AbstractPurchasesGoods(view, listener) {

    private val binding =
        MyPurchaseListItemAccuralBonusBinding.bind(itemView)

    init{
        // A tap on the info view reports a special-price click. A tap anywhere else on the row
        // falls through to the transaction click set by bindTransactionClick.
        binding.info.setOnClickListener {
            listener.onSpecialPriceButtonClick(absoluteAdapterPosition)
        }
        bindTransactionClick()
    }

    fun bind(item: Transaction) {
        binding.itemTitle.text =
            itemView.context.getString(R.string.shop_purchase_at_label, item.dateTextDDMMYYYY)
        // Both the count and ending(count) go into the format string, so its wording follows the
        // number.
        binding.productsCountTitle.text =
            itemView.context.getString(R.string.order_special_price_number, item.itemsCount, ending(item.itemsCount))
        binding.productsSum.text =
            itemView.context.getString(R.string.product_sum, PriceFormatter.fmt(item.amountTotal.toFloat()))
        binding.bonusSum.text = itemView.context.getString(R.string.purchase_point_add, PriceFormatter.fmt(item.amountBonus))
    }
}
