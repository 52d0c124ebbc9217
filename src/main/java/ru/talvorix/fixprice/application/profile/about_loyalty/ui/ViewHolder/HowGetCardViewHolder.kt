/*
 * Wraps the row view for a how-get-card list item so the adapter can bind that item type.
 */
package ru.talvorix.fixprice.application.profile.about_loyalty.ui.ViewHolder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HowGetCardViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(howGetCard: AboutLoyaltyAdapter.LoyaltyItem.HowGetCard, position: Int){

    }

}
