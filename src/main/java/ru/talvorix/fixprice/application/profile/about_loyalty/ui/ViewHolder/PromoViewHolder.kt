/*
 * Wraps a promo list row whose button passes taps to a callback given at creation.
 */
package ru.talvorix.fixprice.application.profile.about_loyalty.ui.ViewHolder

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.ext.setDebounceClickListener

class PromoViewHolder(itemView: View, private val onPromoClick: () -> Unit) : RecyclerView.ViewHolder(itemView) {

    private val promoBtn : Button = itemView.findViewById(R.id.promo_btn)

    /**
     * The listener is set once here, not in bind, so a recycled holder keeps the same tap
     * handling.
     */
    init {
        promoBtn.setDebounceClickListener {
            onPromoClick.invoke()
        }
    }

    fun bind(promo: AboutLoyaltyAdapter.LoyaltyItem.Promo, position: Int){
    }

}
