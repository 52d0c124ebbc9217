/*
 * Binds an order product's picture into a horizontal list row and forwards row clicks with the
 * adapter position. When the product is adult-only and the user has not confirmed being 18 or
 * older, the image is loaded blurred and an eye-off icon with a censored label is shown. Each bind
 * clones the Glide request passed in through the constructor before adding per-row options. The
 * load listeners then set the overlay visibility once the load finishes or fails. Clicks reach a
 * listener only after `itemClickListener` is assigned.
 */
package ru.talvorix.fixprice.application.order.ui.viewholder

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.GlideRequest
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.order.rest.OrderProductDTO
import ru.talvorix.fixprice.application.purchase_history.ui.OnItemClickListener
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel
import ru.talvorix.fixprice.ext.OnLoadFailedReturnFalse
import ru.talvorix.fixprice.ext.OnResourceReadyReturnFalse
import ru.talvorix.fixprice.ext.addSimpleListener
import ru.talvorix.fixprice.utils.BlurTransformation

class OrderProductHorizontalViewHolder(
    itemView: View,
    private val context: Context,
    val glideRequest: GlideRequest<Drawable>,
    private val userAgeConfirmationModel: UserAgeConfirmationModel
) :
    RecyclerView.ViewHolder(itemView), View.OnClickListener {

    var productImage: ImageView = itemView.findViewById(R.id.product_image)
    /**
     * While this is null, row clicks are silently dropped.
     */
    var itemClickListener: OnItemClickListener? = null
    private val eyeOffIcon = itemView.findViewById<ImageView>(R.id.eye_off_icon)
    private val censoredTextView = itemView.findViewById<TextView>(R.id.censored_text_view)

    init {
        // The whole row is the click target, not just the image.
        itemView.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // `adapterPosition` is `RecyclerView.NO_POSITION` (-1) when the holder is no longer bound
        // to an adapter item.
        itemClickListener?.onItemClick(v, adapterPosition)
    }

    @ExperimentalStdlibApi
    fun bind(
        product: OrderProductDTO
    ) {
        if (isCensored(product)) {
            // Cloning keeps the blur and listeners off the shared base request. The overlay
            // appears only after the blurred image is ready; if the load fails, the overlay stays
            // hidden.
            glideRequest
                .clone()
                .centerCrop()
                .load(product.src)
                .transform(BlurTransformation(context))
                .addSimpleListener(
                    OnResourceReadyReturnFalse { setCensoredBlockVisibility(true) },
                    OnLoadFailedReturnFalse { setCensoredBlockVisibility(false) }
                )
                .into(productImage)
        } else {
            // Both outcomes hide the overlay, so a recycled holder that last showed a censored
            // product is reset.
            glideRequest
                .clone()
                .centerCrop()
                .load(product.src)
                .addSimpleListener(
                    OnResourceReadyReturnFalse { setCensoredBlockVisibility(false) },
                    OnLoadFailedReturnFalse { setCensoredBlockVisibility(false) }
                )
                .into(productImage)
        }
    }

    /**
     * Censoring needs both conditions: an adult product bought by a confirmed adult user returns
     * false and is shown unblurred.
     */
    private fun isCensored(
        product: OrderProductDTO
    ): Boolean = product.isAdult() && !userAgeConfirmationModel.isUserAtLeast18Confirmed()

    /**
     * The icon and the label always change together; GONE also frees their layout space.
     */
    private fun setCensoredBlockVisibility(visible: Boolean) {
        eyeOffIcon.visibility = if (visible) View.VISIBLE else View.GONE
        censoredTextView.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
