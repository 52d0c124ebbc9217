/*
 * Shows a purchase row that combines special prices with earned bonus points. The row shows the
 * date, item count, the amountTotal sum, a struck-through amount sum and the accrued bonus. The
 * info view reports special-price clicks and the row reports transaction clicks, both wired once
 * in init.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui.purchases.holders

import android.graphics.Paint
import android.view.View
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.purchase_history.rest.Transaction
import ru.talvorix.fixprice.databinding.MyPurchaseListItemSpecPriceAndAccuralBonusBinding
import ru.talvorix.fixprice.utils.PriceFormatter
import ru.talvorix.fixprice.utils.ending

class ViewHolderMyPurchaseItemSpecPriceAndAccuralBonus
    (view: View, listener: OnPurchaseHolderClickListener) :
    AbstractPurchasesGoods(view, listener) {

    private val binding =
        MyPurchaseListItemSpecPriceAndAccuralBonusBinding.bind(itemView)

    init {
        binding.info.setOnClickListener {
            listener.onSpecialPriceButtonClick(absoluteAdapterPosition)
        }
        bindTransactionClick()
        // Marks productsSum as struck through for the life of the view. Rebinding changes only its
        // text.
        binding.productsSum.paintFlags = binding.productsSum.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    fun bind(item: Transaction) {
        binding.itemTitle.text =
            itemView.context.getString(R.string.shop_purchase_at_label, item.dateTextDDMMYYYY)
        // Uses the order_special_price_number_ln format, where the plain purchase rows use
        // order_special_price_number.
        binding.productsCountTitle.text =
            itemView.context.getString(R.string.order_special_price_number_ln, item.itemsCount, ending(item.itemsCount))

        // productSumSpec takes amountTotal and is not struck through.
        binding.productSumSpec.text =
            itemView.context.getString(
                R.string.product_sum,
                PriceFormatter.fmt(item.amountTotal.toFloat())
            )
        // The struck-through field takes item.amount. Swapping these two fields would change which
        // sum appears crossed out.
        binding.productsSum.text =
            itemView.context.getString(R.string.product_sum, PriceFormatter.fmt(item.amount.toFloat()))
        binding.bonusSum.text =
            itemView.context.getString(R.string.purchase_point_add, PriceFormatter.fmt(item.amountBonus))
    }
}
