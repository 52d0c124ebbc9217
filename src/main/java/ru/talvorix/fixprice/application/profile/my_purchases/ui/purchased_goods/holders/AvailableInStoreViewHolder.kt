/*
 * Binds one purchased product that is sold only in stores into a list row. The title, promotion
 * block and favorite icon are set directly, while stickers and the special price are handed to
 * components built over proxy views of the same row binding. Clicks are wired once at creation and
 * forwarded to the shared listener, so rebinding a recycled row never registers them again. Each
 * bind overwrites the title, the promotion visibility and the icon, so those views keep nothing
 * from the row's earlier product.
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
import ru.talvorix.fixprice.application.profile.my_purchases.ui.purchased_goods.holders.components.SpecialPriceComponent
import ru.talvorix.fixprice.application.profile.my_purchases.ui.purchased_goods.holders.components.StikerComponent
import ru.talvorix.fixprice.application.profile.my_purchases.ui.purchased_goods.holders.components.toSpecialPriceProxyBinding
import ru.talvorix.fixprice.application.profile.my_purchases.ui.purchased_goods.holders.components.toStickerProxyBinding
import ru.talvorix.fixprice.databinding.PurchasedOnlyStoreProductItemBinding

class AvailableInStoreViewHolder(itemView: View,
                                 context: Context,
                                 private val glideRequest: GlideRequest<Drawable>,
                                 private val listener: OnPurchaseGoodsHolderClickListener) : RecyclerView.ViewHolder(itemView) {

    /**
     * Declared before the components because property initializers run in declaration order, and
     * each component is built from a proxy of this binding.
     */
    val binding = PurchasedOnlyStoreProductItemBinding.bind(itemView)
    val specialPriceComponent = SpecialPriceComponent(this, context, binding.toSpecialPriceProxyBinding(), listener)
    internal val stickerComponent = StikerComponent(context, glideRequest, binding.toStickerProxyBinding(), listener)
    private val iconFavoriteFilled = R.drawable.icon_favorite_filled
    private val iconFavoriteNotFilled = R.drawable.icon_favorite_not_filled

    init {

        binding.iconFavorite.setOnClickListener {
            // The position is read when the click happens, so it follows moves made since binding.
            // It is RecyclerView.NO_POSITION (-1) if the row's item has been removed, and the
            // listener must tolerate that.
            listener.onFavoriteButtonClicked(absoluteAdapterPosition)
        }

        itemView.setOnClickListener {
            listener.onPurchasesProductClicked(absoluteAdapterPosition)
        }

    }

    fun bind(product: ExtendedProduct, setting: PurchasesGoodsAdapter.Setting) {
        showOrderInfo(product)
        stickerComponent.bind(product, setting)
        specialPriceComponent.bind(product, setting)
        when (product.isFavorite) {
            true -> binding.iconFavorite.setImageResource(iconFavoriteFilled)
            else -> binding.iconFavorite.setImageResource(iconFavoriteNotFilled)
        }
    }

    private fun showOrderInfo(product: ExtendedProduct) {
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
}
