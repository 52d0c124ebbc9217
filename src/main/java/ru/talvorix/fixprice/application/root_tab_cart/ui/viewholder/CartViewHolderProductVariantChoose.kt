/*
 * Binds one cart row for a product whose variant still has to be chosen: favourite and selection
 * checkboxes, image, title, variant options, a loading overlay, and trashed or live styling. The
 * favourite, trash and variant-button listeners are set once in init, while the checkbox listener
 * and all visual state are reapplied on every bind, so a recycled holder shows only the current
 * item. The image loads through a cloned request. It is blurred when the product is adult and the
 * user's age is not confirmed, and the censor overlay is switched only once the load finishes.
 */
package ru.talvorix.fixprice.application.root_tab_cart.ui.viewholder

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.talvorix.fixprice.GlideRequest
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.State
import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartProduct
import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartProductWrapper
import ru.talvorix.fixprice.application.root_tab_cart.ui.CartAdapter
import ru.talvorix.fixprice.application.root_tab_cart.ui.CartAdapterItemClickListener
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel
import ru.talvorix.fixprice.ext.OnLoadFailedReturnFalse
import ru.talvorix.fixprice.ext.OnResourceReadyReturnFalse
import ru.talvorix.fixprice.ext.addSimpleListener
import ru.talvorix.fixprice.ext.removeGrayscale
import ru.talvorix.fixprice.ext.setDebounceClickListener
import ru.talvorix.fixprice.ext.toGrayscale
import ru.talvorix.fixprice.utils.BlurTransformation

class CartViewHolderProductVariantChoose internal constructor(
        itemView: View,
        val context: Context?,
        val listener: CartAdapterItemClickListener,
        private val userAgeConfirmationModel: UserAgeConfirmationModel
) : RecyclerView.ViewHolder(itemView) {
    var image: AppCompatImageView = itemView.findViewById(R.id.image)
    var title: AppCompatTextView = itemView.findViewById(R.id.description)
    var options: AppCompatTextView = itemView.findViewById(R.id.options)
    var favorite: AppCompatImageView = itemView.findViewById(R.id.favorite)
    var trash: AppCompatImageView = itemView.findViewById(R.id.trash)
    var variantChooseButton: AppCompatButton = itemView.findViewById(R.id.variant_choose_button)
    /**
     * These drawables are resolved once per holder, not per bind. A null context throws here,
     * during construction.
     */
    private val heartSelected: Drawable? = ContextCompat.getDrawable(context!!, R.drawable.icon_favorite_filled)
    private val heartNotSelected: Drawable? = ContextCompat.getDrawable(context!!, R.drawable.icon_favorite_not_filled)
    private var eyeOffIcon = itemView.findViewById<ImageView>(R.id.eyeOffIcon)
    private var censoredTextView = itemView.findViewById<TextView>(R.id.censoredTextView)
    private val transparentProgressBar: FrameLayout = itemView.findViewById(R.id.transparent_progressbar)
    var checkBox: ImageView = itemView.findViewById(R.id.check_box)
    private val selectedCheckBox: Drawable? = ContextCompat.getDrawable(context!!, R.drawable.selected_checkbox)
    private val not_selectedCheckBox: Drawable? = ContextCompat.getDrawable(context!!, R.drawable.not_selected_checkbox)

    init {
        // adapterPosition is read when the view is clicked, not when the holder is bound, so the
        // reported position follows items that have moved since the last bind.
        favorite.setOnClickListener { listener.onFavoriteClick(adapterPosition) }
        trash.setOnClickListener { listener.onTrashClick(adapterPosition) }
        variantChooseButton.setDebounceClickListener { listener.onVariantChooseClicked(adapterPosition) }
    }

    fun bind(wrapper: CartProductWrapper, requestBuilder: GlideRequest<Drawable>) {
        // A wrapper without a product returns before any view is touched, so the row keeps
        // whatever the previous bind left on it.
        val cartProduct = wrapper.cartProduct ?: return
        val isCensored = cartProduct.isCensored()
        favorite.setImageDrawable(if (wrapper.cartProduct?.isFavorite == true) heartSelected else heartNotSelected)

        checkBox.setImageDrawable(if (wrapper.cartProduct?.isSelected == true) selectedCheckBox else not_selectedCheckBox)
        checkBox.setDebounceClickListener {
            listener.onCheckBoxClick(adapterPosition)
        }

        // The shared builder is cloned so that centerCrop, the blur transform and the listeners
        // added below do not pile up on the adapter's builder across rows.
        var request = requestBuilder.clone().centerCrop().load(cartProduct.imageSrc)
        if (isCensored) request = request.transform(BlurTransformation(context!!))
        // The overlay is changed only in these callbacks. A successful load shows it exactly when
        // the product is censored, and a failed load always hides it. Until either happens, a
        // recycled row keeps the overlay state of its previous item.
        request = request.addSimpleListener(
                OnResourceReadyReturnFalse { setCensoredBlockVisibility(isCensored) },
                OnLoadFailedReturnFalse { setCensoredBlockVisibility(false) }
        )
        request.into(image)

        // Only LOADING shows the translucent progress overlay. Every other state hides it, so a
        // recycled holder never keeps a stale spinner.
        when(wrapper.state) {
            State.LOADING -> {
                transparentProgressBar.isVisible = true
            }
            else -> {
                transparentProgressBar.isVisible = false
            }
        }

        // Title and options are set by setup for both trashed and live rows. Each branch sets every
        // view the other branch changes, so a recycled holder carries over no state.
        if (wrapper.trash) {
            setup(cartProduct)
            trash.isInvisible = true
            variantChooseButton.isGone = true
            // Trashed rows are shown as grey, dimmed entries without the trash and variant
            // buttons.
            image.toGrayscale()
            title.setTextColor(CartAdapter.colorBlackAlpha5)
        } else {
            title.setTextColor(CartAdapter.colorBlack)
            trash.isVisible = true
            variantChooseButton.isVisible = true
            image.removeGrayscale()
            setup(cartProduct)
        }
    }

    /**
     * Fills the title and builds the options line by joining the variant's property values with ",
     * ". For example, values Red and XL give "Red, XL".
     */
    private fun setup(cartProduct: CartProduct) {
        title.text = cartProduct.title
        // The options line is hidden first so that it stays hidden when the product has no variant
        // or properties. Otherwise a recycled holder could show the options of its previous item.
        options.isGone = true
        val properties = cartProduct.variant?.properties

        if (properties != null) {
            val builder = StringBuilder()
            for (i in properties.indices) {
                builder.append(properties[i].value)
                if (i != properties.size - 1) {
                    builder.append(", ")
                }
            }
            val allProperties: CharSequence = builder.toString()

            // An empty property list yields an empty string and keeps the line hidden. Two empty
            // values still yield ", ", which is not empty and is shown.
            if (TextUtils.isEmpty(allProperties)) {
                options.isGone = true
            } else {
                options.isVisible = true
                options.text = allProperties
            }
        }
    }

    private fun CartProduct.isCensored(): Boolean {
        // This is evaluated on every bind, so a change in age confirmation takes effect the next
        // time the row is bound.
        return isAdult && !userAgeConfirmationModel.isUserAtLeast18Confirmed()
    }

    private fun setCensoredBlockVisibility(isVisible: Boolean) {
        eyeOffIcon.isVisible = isVisible
        censoredTextView.isVisible = isVisible
    }
}
