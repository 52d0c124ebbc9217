/*
 * Shows a row for points granted with no purchase: a date title and the awarded bonus. Only the
 * row-wide transaction click is wired, as there is no info view here.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui.purchases.holders

import android.view.View
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.purchase_history.rest.Transaction
import ru.talvorix.fixprice.databinding.MyPurchaseListItemGiftBinding
import ru.talvorix.fixprice.utils.PriceFormatter

class ViewHolderMyPurchaseItemGift(view: View, listener: OnPurchaseHolderClickListener) :
    AbstractPurchasesGoods(view, listener) {

    private val binding =
        MyPurchaseListItemGiftBinding.bind(itemView)

    init{
        bindTransactionClick()
    }
    fun bind(item: Transaction) {
        binding.itemTitle.text =
                itemView.context.getString(R.string.points_awarded_at_label, item.dateTextDDMMYYYY)
            // There is no item count or sum. amountBonus alone fills the body through the
            // point-add string.
            binding.giftBody.text = itemView.context.getString(R.string.purchase_point_add, PriceFormatter.fmt(item.amountBonus))
        }
}
