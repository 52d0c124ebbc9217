/*
 * Binds a purchased product that is out of stock: its image, favorite icon and title, plus a
 * button that leads to similar products. Three click listeners are set once in init and report the
 * row's position at click time. bind first starts the image load, whose callbacks later toggle the
 * censored overlay, and then sets the icon and title.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui.purchased_goods.holders

import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.GlideRequest
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.profile.my_purchases.domain.product_combine.ExtendedProduct
import ru.talvorix.fixprice.application.profile.my_purchases.ui.purchased_goods.adapter.PurchasesGoodsAdapter
import ru.talvorix.fixprice.databinding.MyPurchasesProductOutOfStockBinding
import ru.talvorix.fixprice.ext.OnLoadFailedReturnFalse
import ru.talvorix.fixprice.ext.OnResourceReadyReturnFalse
import ru.talvorix.fixprice.utils.loadImage

class OutOfStockViewHolder(
    view: View,
    private val glideRequest: GlideRequest<Drawable>,
    private val listener: OnPurchaseGoodsHolderClickListener
) : RecyclerView.ViewHolder(view) {

    private val binding = MyPurchasesProductOutOfStockBinding.bind(itemView)

    init {
        binding.root.setOnClickListener {
            listener.onPurchasesProductClicked(absoluteAdapterPosition)
        }

        binding.favorite.setOnClickListener {
            listener.onFavoriteButtonClicked(absoluteAdapterPosition)
        }

        binding.chooseSimilarBtn.setOnClickListener {
            listener.onSimilarProductsClicked(absoluteAdapterPosition)
        }
    }

    fun bind(item: ExtendedProduct, setting: PurchasesGoodsAdapter.Setting) {

        loadImage(item, setting)

        binding.favorite.setImageResource(
            if (item.isFavorite) R.drawable.icon_favorite_filled else R.drawable.icon_favorite_not_filled
        )
        binding.description.text = item.title
    }

    private fun loadImage(product: ExtendedProduct, setting: PurchasesGoodsAdapter.Setting) {
        // True only for an adult product when age is not confirmed. For example, adult=true with
        // ageRestrictionPassed=false gives true, and every other combination gives false.
        val isCensored = product.adult and !setting.ageRestrictionPassed
        // An empty list maps to "". A null list falls through to a null src, which orEmpty below
        // also turns into "". Otherwise the first image's src is used.
        val imageUrl = product.images?.takeIf { it.isEmpty() }?.let { "" } ?: product.images?.get(0)?.src
        glideRequest.loadImage(
            context = itemView.context,
            src = imageUrl.orEmpty(),
            imageView = binding.image,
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
