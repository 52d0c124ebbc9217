/*
 * Binds one out-of-stock cart row in a RecyclerView: title, joined variant options, favourite
 * heart, product image and a "choose similar" button. The views are found once in init, and the
 * clicks that act on a row position are wired there too, because they read adapterPosition only
 * when clicked. bind then refills the row's text and image for each product shown. The image
 * request blurs adult products until the user's age is confirmed. The eye-off icon and censored
 * text are shown only once such an image has loaded.
 */
package ru.talvorix.fixprice.application.root_tab_cart.ui.viewholder

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.talvorix.fixprice.GlideRequest
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartProduct
import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartProductWrapper
import ru.talvorix.fixprice.application.root_tab_cart.ui.CartAdapterItemClickListener
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel
import ru.talvorix.fixprice.ext.OnLoadFailedReturnFalse
import ru.talvorix.fixprice.ext.OnResourceReadyReturnFalse
import ru.talvorix.fixprice.ext.addSimpleListener
import ru.talvorix.fixprice.ext.setDebounceClickListener
import ru.talvorix.fixprice.utils.BlurTransformation

class CartViewHolderProductOutOfStock(
    itemView: View,
    private val listener: CartAdapterItemClickListener,
    private val userAgeConfirmationModel: UserAgeConfirmationModel
) :
    RecyclerView.ViewHolder(itemView) {

    var options: AppCompatTextView
    var title: AppCompatTextView
    var trash: AppCompatImageView
    var image: AppCompatImageView
    private var titleConstraint: ConstraintLayout

    private var eyeOffIcon: ImageView
    private var censoredTextView: TextView

    var favorite: AppCompatImageView
    /**
     * Both heart drawables are fetched once per holder and swapped on each bind, so a rebind loads
     * no resources.
     */
    private val heartSelected = ContextCompat.getDrawable(itemView.context, R.drawable.icon_favorite_filled)
    private val heartNotSelected = ContextCompat.getDrawable(itemView.context, R.drawable.icon_favorite_not_filled)
    private var chooseSimilarBtn: Button

    fun bind(wrapper: CartProductWrapper, requestBuilder: GlideRequest<Drawable>) {
        // A wrapper without a cartProduct leaves every view as the previous bind set it.
        val cartProduct = wrapper.cartProduct ?: return

        val productId = cartProduct.productId
        val productVariantId = cartProduct.productVariantId
        // Rebound on each bind so the ids captured here always belong to the product now shown in
        // this recycled holder.
        chooseSimilarBtn.setDebounceClickListener {
            listener.onSimilarBtnClick(productId, productVariantId)
        }

        favorite.setImageDrawable(
            if (wrapper.cartProduct?.isFavorite == true)
                heartSelected
            else
                heartNotSelected
        )
        // Position is read at click time. It is NO_POSITION while the item is being removed or
        // laid out, and then the click is dropped.
        favorite.setOnClickListener {
            val adapterPosition = this@CartViewHolderProductOutOfStock.adapterPosition
            if (adapterPosition != RecyclerView.NO_POSITION) {
                this@CartViewHolderProductOutOfStock.listener.onFavoriteClick(adapterPosition)
            }
        }

        val censored = isCensored(cartProduct)

        setup(cartProduct)
        // Cloned so centerCrop and the blur apply to this request only, not to the builder the
        // adapter passes to every row.
        val requestLoading = requestBuilder
            .clone()
            .centerCrop()
            .load(cartProduct.imageSrc)
            .let { // blur adult products until the user's age is confirmed
                if (censored) it.transform(BlurTransformation(itemView.context)) else it
            }
            .addSimpleListener(
                OnResourceReadyReturnFalse { setCensoredBlockVisibility(censored) },
                OnLoadFailedReturnFalse { setCensoredBlockVisibility(false) }
            )
        requestLoading.into(image)
    }

    /**
     * Property initializers and init run in declaration order, so the drawables above exist before
     * this block assigns the views.
     */
    init {
        title = itemView.findViewById(R.id.description)
        trash = itemView.findViewById(R.id.trash)
        image = itemView.findViewById(R.id.image)
        options = itemView.findViewById(R.id.options)
        favorite = itemView.findViewById(R.id.favorite)
        titleConstraint = itemView.findViewById(R.id.title_constraint)
        titleConstraint.setDebounceClickListener {
            val adapterPosition = this.adapterPosition
            if (adapterPosition != RecyclerView.NO_POSITION) {
                listener.onProductClicked(adapterPosition)
            }
        }
        trash.setDebounceClickListener {
            val adapterPosition = this.adapterPosition
            if (adapterPosition != RecyclerView.NO_POSITION) {
                listener.onTrashClick(adapterPosition)
            }
        }
        eyeOffIcon = itemView.findViewById(R.id.eyeOffIcon)
        censoredTextView = itemView.findViewById(R.id.censoredTextView)
        chooseSimilarBtn = itemView.findViewById(R.id.choose_similar_btn)
    }

    private fun setup(cartProduct: CartProduct) {
        title.text = cartProduct.title

        // Hidden first so a null variant or properties list leaves no stale text from an earlier
        // product.
        options.visibility = View.GONE
        val propertyBuilder = StringBuilder()
        var properties = cartProduct.variant?.properties
        if (properties != null) {
            // Values are joined with ", ": ["Red", "XL"] gives "Red, XL". An empty list gives "",
            // which keeps options hidden.
            for (i in properties.indices) {
                propertyBuilder.append(properties[i].value)
                if (i != properties.size - 1) {
                    propertyBuilder.append(", ")
                }
            }
            val property = propertyBuilder.toString()
            if (TextUtils.isEmpty(property)) {
                options.visibility = View.GONE
            } else {
                options.visibility = View.VISIBLE
                options.text = property
            }
        }
    }

    /**
     * True only for an adult product while the 18+ confirmation is missing; once confirmed, the
     * same product loads unblurred.
     */
    private fun isCensored(cartProduct: CartProduct) =
        cartProduct.isAdult && userAgeConfirmationModel.isUserAtLeast18Confirmed().not()

    /**
     * Icon and caption always share one visibility, so the overlay never shows half.
     */
    private fun setCensoredBlockVisibility(visible: Boolean) {
        eyeOffIcon.isVisible = visible
        censoredTextView.isVisible = visible
    }
}
