/*
 * Base holder for transaction rows. Subclasses call bindTransactionClick from init, so a tap
 * anywhere on the row reaches the listener.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui.purchases.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class AbstractPurchasesGoods(val view: View, val listener: OnPurchaseHolderClickListener) :
    RecyclerView.ViewHolder(view) {
    protected  fun bindTransactionClick() {
        view.setOnClickListener{
            // The position is read when the tap happens. It is RecyclerView.NO_POSITION (-1) if
            // the holder no longer maps to data.
            listener.onTransactionClick(absoluteAdapterPosition)
        }
    }
}
