/*
 * Adapts the two generated bindings for purchased-product rows to proxy interfaces such as
 * SpecialPriceProxyBinding, which SpecialPriceComponent draws into, so a component need not know
 * which layout it is given. Each adapter is an anonymous object whose getters read the wrapped
 * binding on every access rather than copying the views when the adapter is created. The
 * only-store binding gets sticker and special-price adapters here, but no cart-state one.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui.purchased_goods.holders.components

import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.talvorix.fixprice.databinding.PurchasedOnlyStoreProductItemBinding
import ru.talvorix.fixprice.databinding.PurchasedProductItemBinding

/**
 * Unlike the other adapters, this one hands the whole binding to a named class instead of building
 * an anonymous object.
 */
fun PurchasedProductItemBinding.toCartStateProxyBinding() = CartStateProxyImplBinding(this)

/**
 * Marked internal, unlike the special-price adapters, so sticker proxies can only be built within
 * this module.
 */
internal fun PurchasedProductItemBinding.toStickerProxyBinding(): StikerProxyBinding =
    object : StikerProxyBinding {
        // this@toStickerProxyBinding names the extension receiver; a plain this would be the
        // anonymous object, and its tvImageSticker getter would call itself.
        override val tvImageSticker: TextView get() = this@toStickerProxyBinding.tvImageSticker
    }

internal fun PurchasedOnlyStoreProductItemBinding.toStickerProxyBinding(): StikerProxyBinding =
    object : StikerProxyBinding {
        // AppCompatTextView narrows the TextView type used by the other sticker adapter, which
        // Kotlin allows for a val override because AppCompatTextView extends TextView.
        override val tvImageSticker: AppCompatTextView get() = this@toStickerProxyBinding.tvImageSticker
    }

fun PurchasedProductItemBinding.toSpecialPriceProxyBinding(): SpecialPriceProxyBinding =
    object : SpecialPriceProxyBinding {
        // Each getter forwards to the receiver binding, so the proxy stays valid for as long as
        // that binding's views do.
        override val productPrice: TextView get() = this@toSpecialPriceProxyBinding.productPrice
        override val productPriceOnePiece: TextView get() = this@toSpecialPriceProxyBinding.productPriceOnePiece
        override val specPriceBlock: ConstraintLayout get() = this@toSpecialPriceProxyBinding.specPriceBlock
        override val specPriceSticker: TextView get() = this@toSpecialPriceProxyBinding.specPriceSticker
        override val productSpecPriceOnePiece: TextView get() = this@toSpecialPriceProxyBinding.productSpecPriceOnePiece
        override val productOldPriceOnePiece: TextView get() = this@toSpecialPriceProxyBinding.productOldPriceOnePiece
        override val specPriceMax: TextView get() = this@toSpecialPriceProxyBinding.specPriceMax
        override val specPriceMin: TextView get() = this@toSpecialPriceProxyBinding.specPriceMin
        override val specPriceDescription: TextView get() = this@toSpecialPriceProxyBinding.specPriceDescription
        override val specPriceDate: TextView get() = this@toSpecialPriceProxyBinding.specPriceDate
    }

/**
 * Same ten views as the adapter above, taken from the only-store layout; that layout must keep
 * view IDs matching these names, or the generated fields vanish and this stops compiling.
 */
fun PurchasedOnlyStoreProductItemBinding.toSpecialPriceProxyBinding(): SpecialPriceProxyBinding =
    object : SpecialPriceProxyBinding {
        override val productPrice: AppCompatTextView get() = this@toSpecialPriceProxyBinding.productPrice
        override val productPriceOnePiece: AppCompatTextView get() = this@toSpecialPriceProxyBinding.productPriceOnePiece
        override val specPriceBlock: ConstraintLayout get() = this@toSpecialPriceProxyBinding.specPriceBlock
        override val specPriceSticker: AppCompatTextView get() = this@toSpecialPriceProxyBinding.specPriceSticker
        override val productSpecPriceOnePiece: AppCompatTextView get() = this@toSpecialPriceProxyBinding.productSpecPriceOnePiece
        override val productOldPriceOnePiece: AppCompatTextView get() = this@toSpecialPriceProxyBinding.productOldPriceOnePiece
        override val specPriceMax: AppCompatTextView get() = this@toSpecialPriceProxyBinding.specPriceMax
        override val specPriceMin: AppCompatTextView get() = this@toSpecialPriceProxyBinding.specPriceMin
        override val specPriceDescription: AppCompatTextView get() = this@toSpecialPriceProxyBinding.specPriceDescription
        override val specPriceDate: AppCompatTextView get() = this@toSpecialPriceProxyBinding.specPriceDate
    }
