/*
 * Holder for an error row in the purchase list. It shows only the message of an ErrorItem and sets
 * up no click handling.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui.purchases.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.talvorix.fixprice.application.purchase_history.ui.items.ErrorItem
import ru.talvorix.fixprice.databinding.PurchaseHistoryErrorItemBinding

class PurchaseErrorViewHolder(view: View) :
    RecyclerView.ViewHolder(view) {

    /**
     * Bound once from itemView and reused on every later bind call.
     */
    val binding =
        PurchaseHistoryErrorItemBinding.bind(itemView)

    fun bind(item: ErrorItem) {
        binding.error.text = item.message
    }
}
