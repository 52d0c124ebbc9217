/*
 * Binds one order product into a horizontal list row: it loads the product image through loadImage
 * and shows or hides an eye icon and caption over it depending on the age restriction. A click
 * anywhere on the row is forwarded to the listener together with the holder's adapter position.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.holders.order_payment_holder

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.talvorix.fixprice.GlideRequest
import ru.talvorix.fixprice.application.order.rest.OrderProduct
import ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.adapter.OrderListAdapter
import ru.talvorix.fixprice.application.purchase_history.ui.OnItemClickListener
import ru.talvorix.fixprice.databinding.OrderProductHorizontalItemBinding
import ru.talvorix.fixprice.ext.OnLoadFailedReturnFalse
import ru.talvorix.fixprice.ext.OnResourceReadyReturnFalse
import ru.talvorix.fixprice.utils.loadImage

class OrderProductHorizontalHolder(
    itemView: View,
    private val context: Context,
    val glideRequest: GlideRequest<Drawable>,
    val itemClickListener: OnItemClickListener,
) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    val binding = OrderProductHorizontalItemBinding.bind(itemView)

    init {
        itemView.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        itemClickListener.onItemClick(v, absoluteAdapterPosition)
    }

    fun bind(product: OrderProduct, setting: OrderListAdapter.Setting?) {
        // Censored only when the product is adult and a setting is given whose age check has not
        // passed; a null setting never censors, e.g. adult=true with setting=null gives false.
        val censored = product.adult && setting != null && !setting.ageRestrictionPassed
        // The overlay is changed only from the two callbacks: when the image is ready it follows
        // censored, and when loading fails it is always hidden.
        glideRequest.loadImage(
            context,
            product.src,
            binding.productImage,
            censored,
            OnResourceReadyReturnFalse { setCensoredBlockVisibility(censored) },
            OnLoadFailedReturnFalse { setCensoredBlockVisibility(false) },
        )
    }

    private fun setCensoredBlockVisibility(visible: Boolean) {
        binding.eyeOffIcon.visibility = if (visible) View.VISIBLE else View.GONE
        binding.censoredTextView.isVisible = visible
    }
}
