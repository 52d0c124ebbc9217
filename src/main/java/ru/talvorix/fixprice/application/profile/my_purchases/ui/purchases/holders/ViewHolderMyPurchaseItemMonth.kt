/*
 * Header row that groups the transactions by month. It has no listener and takes no clicks.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui.purchases.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.talvorix.fixprice.application.purchase_history.ui.items.MonthItem
import ru.talvorix.fixprice.databinding.MyPurchaseListItemMonthBinding

class ViewHolderMyPurchaseItemMonth(view: View) :
    RecyclerView.ViewHolder(view) {

    private val binding =
        MyPurchaseListItemMonthBinding.bind(itemView)

    fun bind(item: MonthItem) {
        // The month text is shown exactly as the MonthItem holds it.
        binding.itemTitle.text = item.month
    }
}
