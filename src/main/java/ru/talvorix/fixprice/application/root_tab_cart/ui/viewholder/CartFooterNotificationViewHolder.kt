/*
 * Binds a FooterNotification into a row with a text and an info icon. The isRed flag picks red or
 * neutral black for the text, together with the matching icon. Both icons are loaded once per
 * holder, so bind only swaps references when a recycled row changes colour.
 */
package ru.talvorix.fixprice.application.root_tab_cart.ui.viewholder

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.root_tab_cart.mvp.FooterNotification

class CartFooterNotificationViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView)  {

    private val layoutView: View = itemView.findViewById(R.id.notification)
    private val textView: TextView = itemView.findViewById(R.id.sum)
    private val roundInfo: ImageView = itemView.findViewById(R.id.info_round)
    /**
     * The `!!` throws during construction if either drawable resource comes back null.
     */
    private val redRoundInfo: Drawable = ContextCompat.getDrawable(itemView.context, R.drawable.red_info_icon)!!
    private val blackRoundInfo: Drawable = ContextCompat.getDrawable(itemView.context, R.drawable.black_info_icon)!!

    fun bind(notification: FooterNotification) {
        // Each branch sets the text, the colour and the icon, so a recycled holder does not keep
        // the previous item's colour.
        if (notification.isRed) {
            textView.text = notification.text
            textView.setTextColor(
                ContextCompat.getColor(
                itemView.context, R.color.red_spec_price_background))
            roundInfo.setImageDrawable(redRoundInfo)
        } else {
            textView.text = notification.text
            textView.setTextColor(
                ContextCompat.getColor(
                    itemView.context, R.color.neutral_black))
            roundInfo.setImageDrawable(blackRoundInfo)
        }
    }
}
