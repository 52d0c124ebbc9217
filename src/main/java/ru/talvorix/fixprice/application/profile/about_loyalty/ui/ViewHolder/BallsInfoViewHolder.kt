/*
 * Binds one BallsInfo list item. A flag on the item picks which tab is highlighted and which HTML
 * text is shown, and an optional image is loaded through the shared Glide request. Tab taps are
 * handed back with the item and its position, so the owner can flip the flag and rebind; this
 * holder never changes the item itself.
 */
package ru.talvorix.fixprice.application.profile.about_loyalty.ui.ViewHolder

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.talvorix.fixprice.GlideRequest
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.ext.setDebounceClickListener
import ru.talvorix.fixprice.utils.setTextViewHTML

/**
 * Two tabs, orders and goods: the selected one is highlighted and its text shown; a link in the
 * text goes to onUrlClick.
 */
class BallsInfoViewHolder(
    itemView: View,
    private val glideRequest: GlideRequest<Drawable>,
    private val onOrderClick: (ballsInfo: AboutLoyaltyAdapter.LoyaltyItem.BallsInfo, position: Int) -> Unit,
    private val onGoodsClick: (ballsInfo: AboutLoyaltyAdapter.LoyaltyItem.BallsInfo, position: Int) -> Unit,
    private val onUrlClick: (url: String) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    private val orderButton: TextView = itemView.findViewById(R.id.order_button)
    private val goodsButton: TextView = itemView.findViewById(R.id.goods_button)
    private val ordersContent: TextView = itemView.findViewById(R.id.orders_content)
    private val image: ImageView = itemView.findViewById(R.id.image)
    private val imageCardview: CardView = itemView.findViewById(R.id.image_cardview)

    fun bind(ballsInfo: AboutLoyaltyAdapter.LoyaltyItem.BallsInfo, position: Int) {
        val context = itemView.context
        val selected = ContextCompat.getColor(context, R.color.deep_blue)
        val unselected = ContextCompat.getColor(context, R.color.gray_hint)
        // Exactly one tab is highlighted: isOrderSelect true colours orders deep blue and goods
        // grey, and false does the reverse.
        orderButton.setTextColor(if (ballsInfo.isOrderSelect) selected else unselected)
        goodsButton.setTextColor(if (ballsInfo.isOrderSelect) unselected else selected)
        // The listeners are reset on every bind so they capture the current item, with the
        // position passed to bind rather than one looked up at tap time.
        orderButton.setDebounceClickListener { onOrderClick(ballsInfo, position) }
        goodsButton.setDebounceClickListener { onGoodsClick(ballsInfo, position) }

        setTextViewHTML(ordersContent, if (ballsInfo.isOrderSelect) ballsInfo.orderText else ballsInfo.goodsText, onUrlClick)

        // A null or blank link hides both the image and its card, and no load is started.
        if (ballsInfo.imageUrl.isNullOrBlank()) {
            image.visibility = View.GONE
            imageCardview.visibility = View.GONE
        } else {
            image.visibility = View.VISIBLE
            imageCardview.visibility = View.VISIBLE
            glideRequest.load(ballsInfo.imageUrl).into(image)
        }
    }
}
