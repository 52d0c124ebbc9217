/*
 * Holds the panel row for unavailable items, with one button whose tap is forwarded as
 * onRemoveAllUnavailable. It has no bind method, so everything it shows comes from its layout.
 */
package ru.talvorix.fixprice.application.root_tab_cart.ui.viewholder

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.root_tab_cart.ui.CartAdapterItemClickListener
import ru.talvorix.fixprice.ext.setDebounceClickListener

class CartViewHolderUnavailablePanel internal constructor(
        itemView: View,
        private val listener: CartAdapterItemClickListener
) : RecyclerView.ViewHolder(itemView) {

    val removeAllBtn = itemView.findViewById<LinearLayout>(R.id.remove_all_btn)

    init {
        removeAllBtn.setDebounceClickListener { listener.onRemoveAllUnavailable() }
    }
}
