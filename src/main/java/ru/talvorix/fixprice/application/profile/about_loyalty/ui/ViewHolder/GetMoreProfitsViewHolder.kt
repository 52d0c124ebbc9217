/*
 * Holds the row for the GetMoreProfits list item; the adapter calls bind as it does for other
 * holders, and the row does not change.
 */
package ru.talvorix.fixprice.application.profile.about_loyalty.ui.ViewHolder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GetMoreProfitsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The block's content is fixed in its layout; the item carries no data.
     */
    fun bind(getMoreProfits: AboutLoyaltyAdapter.LoyaltyItem.GetMoreProfits, position: Int) {
    }
}
