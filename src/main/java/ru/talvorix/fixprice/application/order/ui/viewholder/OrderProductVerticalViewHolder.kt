/*
 * Fills a vertical order-row with one product: the picture, the variant, the title, the quantity
 * breakdown and the prices. The image is loaded like the horizontal row: blurred, with an eye-off
 * overlay, for adult products when the user's age is not confirmed. Price text is built as a
 * spannable string whose trailing rouble sign is drawn with a dedicated rouble typeface. When a
 * non-zero base price exists, the discounted total moves to a separate view and the base total is
 * shown struck through. Every branch sets the visibility of each view it touches, because
 * RecyclerView reuses holders for different products.
 */
package ru.talvorix.fixprice.application.order.ui.viewholder

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.GlideRequest
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.order.rest.FullOrderProduct
import ru.talvorix.fixprice.application.purchase_history.ui.OnItemClickListener
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel
import ru.talvorix.fixprice.ext.OnLoadFailedReturnFalse
import ru.talvorix.fixprice.ext.OnResourceReadyReturnFalse
import ru.talvorix.fixprice.ext.addSimpleListener
import ru.talvorix.fixprice.ext.getRoublePrice
import ru.talvorix.fixprice.ext.setDebounceClickListener
import ru.talvorix.fixprice.utils.BlurTransformation
import ru.talvorix.fixprice.utils.PriceFormatter
import ru.talvorix.fixprice.utils.RoubleTypeFaceSpan
import ru.talvorix.fixprice.utils.TypefaceHelper

class OrderProductVerticalViewHolder(
    itemView: View,
    private val context: Context,
    val glideRequest: GlideRequest<Drawable>,
    private val userAgeConfirmationModel: UserAgeConfirmationModel
) :
    RecyclerView.ViewHolder(itemView) {
    var productImage: ImageView = itemView.findViewById(R.id.product_image)
    var nameBlock: LinearLayout = itemView.findViewById(R.id.name_block)
    var productOptional: TextView = itemView.findViewById(R.id.product_optional)
    var priceBlock: LinearLayout = itemView.findViewById(R.id.price_block)
    var totalPriceTv: TextView = itemView.findViewById(R.id.total_price)
    var countTv: TextView = itemView.findViewById(R.id.count)
    var crossX: ImageView = itemView.findViewById(R.id.cross_x)
    var onePriceTv: TextView = itemView.findViewById(R.id.one_price)
    var productName: TextView = itemView.findViewById(R.id.product_name)
    private val eyeOffIcon = itemView.findViewById<ImageView>(R.id.eye_off_icon)
    private val censoredTextView = itemView.findViewById<TextView>(R.id.censored_text_view)
    var specPriceTotal: TextView = itemView.findViewById(R.id.spec_total_price)
    var specLastPrice: TextView = itemView.findViewById(R.id.spec_last_price)
    var itemClickListener: OnItemClickListener? = null

    init {
        // Debounced, so rapid repeat taps do not fire several callbacks. A null view is ignored
        // rather than forwarded.
        itemView.setDebounceClickListener {
            if (it != null) {
                itemClickListener?.onItemClick(it, adapterPosition)
            }
        }
    }

    @ExperimentalStdlibApi
    fun bind(
        product: FullOrderProduct
    ) {
        // Same blur-and-overlay logic as the horizontal holder. The clone keeps per-row options
        // off the shared request.
        if (isCensored(product)) {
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

        // Plain `let` after `?.variant` still runs when `properties` is null. `it` is then null,
        // so a missing properties object and a missing variant both hide the line.
        product.properties?.variant.let {
            if (it == null) productOptional.visibility = View.GONE
            else {
                productOptional.visibility = View.VISIBLE
                productOptional.text = it
            }
        }

        productName.text = product.title

        // A missing count becomes 0. That hides the breakdown and makes the computed total zero.
        val count = product.count ?: 0

        // One span instance is reused for both the unit-price and the total-price strings.
        val typeFaseSpan = RoubleTypeFaceSpan(TypefaceHelper.getInstance().roubleFont)

        // The "count × unit price" breakdown appears only for quantities above one. For a single
        // item, only the total is meaningful.
        if (count > 1) {
            countTv.visibility = View.VISIBLE
            crossX.visibility = View.VISIBLE
            onePriceTv.visibility = View.VISIBLE
            countTv.text = count.toString()
            val onePriceString = "${product.price?.let { PriceFormatter.fmt(it) }} \u20BD"
            val onePrice = SpannableStringBuilder(onePriceString).apply {
                // The span covers only the final character (`length - 1` to `length`), so just the
                // rouble sign gets the rouble font.
                setSpan(
                    typeFaseSpan,
                    length - 1,
                    length,
                    0
                )
            }
            onePriceTv.text = onePrice

        } else {
            countTv.visibility = View.GONE
            crossX.visibility = View.GONE
            onePriceTv.visibility = View.GONE
        }

        // A null price counts as 0. For example, price 49 and count 3 format 147, and count 0
        // gives 0.
        val totalPriceString = "${PriceFormatter.fmt((product.price ?: 0f) * count)} \u20BD"
        val totalPrice = SpannableStringBuilder(totalPriceString).apply {
            setSpan(
                typeFaseSpan,
                length - 1,
                length,
                0
            )
        }
        totalPriceTv.text = totalPrice

        // A non-zero `priceBase` switches the row to the discounted look. The same formatted total
        // goes into `specPriceTotal`, and the regular total view is hidden.
        if (product.priceBase != null && product.priceBase!! != 0.toFloat()) {
            specPriceTotal.visibility = View.VISIBLE
            specLastPrice.visibility = View.VISIBLE
            totalPriceTv.visibility = View.GONE
            specPriceTotal.text = totalPrice

            // OR-ing keeps any paint flags already set while adding the strike-through.
            specLastPrice.paintFlags = specLastPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // The struck-through figure scales with quantity: base 79 and count 2 display 158 via
            // `getRoublePrice`.
            specLastPrice.text = (product.priceBase!!.toFloat() * count).getRoublePrice()
        } else {
            // Restores the regular layout, since this holder may previously have shown a
            // discounted product.
            specPriceTotal.visibility = View.GONE
            specLastPrice.visibility = View.GONE
            totalPriceTv.visibility = View.VISIBLE
        }
    }


    /**
     * Censored only when the product is adult and the user has not confirmed being at least 18.
     */
    private fun isCensored(
        product: FullOrderProduct
    ): Boolean = product.isAdult && !userAgeConfirmationModel.isUserAtLeast18Confirmed()

    /**
     * Toggles the eye-off icon and the censored label together, using GONE so that hidden views
     * take no space.
     */
    private fun setCensoredBlockVisibility(visible: Boolean) {
        eyeOffIcon.visibility = if (visible) View.VISIBLE else View.GONE
        censoredTextView.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
