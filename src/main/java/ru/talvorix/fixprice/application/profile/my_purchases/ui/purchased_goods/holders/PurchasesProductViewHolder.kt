/*
 * Binds a purchased product that can be added to the cart: an image with an optional censored
 * overlay, the title, the promotion block and the favorite icon. Cart state, stickers and the
 * special price are handled by three components over proxy views of one row binding. bind draws
 * the holder's own views first and then asks each component to bind the same product and settings.
 * Row and favorite clicks are registered once at creation and forwarded with the position read at
 * click time. The listener is used only during construction, by init and the component
 * constructors.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui.purchased_goods.holders

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.GlideRequest
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.profile.my_purchases.domain.product_combine.ExtendedProduct
import ru.talvorix.fixprice.application.profile.my_purchases.ui.purchased_goods.adapter.PurchasesGoodsAdapter
import ru.talvorix.fixprice.application.profile.my_purchases.ui.purchased_goods.holders.components.CartStateComponent
import ru.talvorix.fixprice.application.profile.my_purchases.ui.purchased_goods.holders.components.SpecialPriceComponent
import ru.talvorix.fixprice.application.profile.my_purchases.ui.purchased_goods.holders.components.StikerComponent
import ru.talvorix.fixprice.application.profile.my_purchases.ui.purchased_goods.holders.components.toCartStateProxyBinding
import ru.talvorix.fixprice.application.profile.my_purchases.ui.purchased_goods.holders.components.toSpecialPriceProxyBinding
import ru.talvorix.fixprice.application.profile.my_purchases.ui.purchased_goods.holders.components.toStickerProxyBinding
import ru.talvorix.fixprice.databinding.PurchasedProductItemBinding
import ru.talvorix.fixprice.ext.OnLoadFailedReturnFalse
import ru.talvorix.fixprice.ext.OnResourceReadyReturnFalse
import ru.talvorix.fixprice.utils.loadImage

class PurchasesProductViewHolder(itemView: View,
                                 private val context: Context,
                                 private val glideRequest: GlideRequest<Drawable>,
                                 listener: OnPurchaseGoodsHolderClickListener) : RecyclerView.ViewHolder(itemView) {

    /**
     * Must stay above the components, because initializers run in declaration order and each
     * component is built from a proxy of this binding.
     */
    private val binding = PurchasedProductItemBinding.bind(itemView)
    val cartStateComponent = CartStateComponent(this, context, binding.toCartStateProxyBinding(), listener)
    val specialPriceComponent = SpecialPriceComponent(this, context, binding.toSpecialPriceProxyBinding(), listener)
    internal val stickerComponent = StikerComponent(context, glideRequest, binding.toStickerProxyBinding(), listener)
    private val iconFavoriteFilled = R.drawable.icon_favorite_filled
    private val iconFavoriteNotFilled = R.drawable.icon_favorite_not_filled

    init {

        binding.iconFavorite.setOnClickListener {
            listener.onFavoriteButtonClicked(absoluteAdapterPosition)
        }

        itemView.setOnClickListener {
            listener.onPurchasesProductClicked(absoluteAdapterPosition)
        }
    }

    /**
     * Gives callers outside the holder access to the row's views, which the private property alone
     * does not allow.
     */
    fun getBinding() = binding

    fun bind(product: ExtendedProduct, setting: PurchasesGoodsAdapter.Setting) {
        showProductInfo(product, setting)
        cartStateComponent.bind(product, setting)
        stickerComponent.bind(product, setting)
        specialPriceComponent.bind(product, setting)
    }

    private fun showProductInfo(product: ExtendedProduct, setting: PurchasesGoodsAdapter.Setting) {
        loadImage(product, setting)
        with(binding) {
            productDescription.text = product.title
            promotionBlock.visibility = when (product.isActivePromotion) {
                true -> View.VISIBLE
                else -> View.GONE
            }
            when (product.isFavorite) {
                true -> iconFavorite.setImageResource(iconFavoriteFilled)
                else -> iconFavorite.setImageResource(iconFavoriteNotFilled)
            }
        }
    }

    private fun loadImage(product: ExtendedProduct, setting: PurchasesGoodsAdapter.Setting) {
        // Same rule as in the out-of-stock row: true only for an adult product when
        // ageRestrictionPassed is false.
        val isCensored = product.adult and !setting.ageRestrictionPassed
        // images = [] or null yields an empty src after orEmpty, and images = [a, b] yields a.src.
        val imageUrl = product.images?.takeIf { it.isEmpty() }?.let { "" } ?: product.images?.get(0)?.src
        glideRequest.loadImage(
            context = context,
            src = imageUrl.orEmpty(),
            imageView = binding.productImage,
            isCensored = isCensored,
            onResourceReady = OnResourceReadyReturnFalse { setCensoredBlockVisibility(isCensored) },
            onLoadFailed = OnLoadFailedReturnFalse { setCensoredBlockVisibility(false) }
        )
    }

    private fun setCensoredBlockVisibility(visible: Boolean) {
        binding.eyeOffIcon.visibility = if (visible) View.VISIBLE else View.GONE
        binding.censoredTextView.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
