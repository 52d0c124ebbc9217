/*
 * Shows or hides one sticker label on a purchased-goods row and picks its text and background from
 * the product's flags. The label strings are read from resources once per component and reused on
 * every bind. The label is reached only through the StikerProxyBinding interface.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui.purchased_goods.holders.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import ru.talvorix.fixprice.GlideRequest
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.profile.my_purchases.domain.product_combine.ExtendedProduct
import ru.talvorix.fixprice.application.profile.my_purchases.ui.purchased_goods.adapter.PurchasesGoodsAdapter
import ru.talvorix.fixprice.application.profile.my_purchases.ui.purchased_goods.holders.OnPurchaseGoodsHolderClickListener
import ru.talvorix.fixprice.application.profile.my_purchases.ui.purchased_goods.holders.OrderPurchasesGoodsComponent
import ru.talvorix.fixprice.ext.lazyUnsychronized

internal class StikerComponent(
    val context: Context,
    val glideRequest: GlideRequest<Drawable>,
    override val binding: StikerProxyBinding,
    val listener: OnPurchaseGoodsHolderClickListener
) : OrderPurchasesGoodsComponent<StikerProxyBinding> {
    /**
     * Each label is looked up from context on first use and then cached for this component's
     * lifetime, so rebinding a recycled row does no more resource lookups.
     */
    private val newText by lazyUnsychronized { context.getString(R.string.new_type) }
    private val hitText by lazyUnsychronized { context.getString(R.string.hit_type) }
    private val promoText by lazyUnsychronized { context.getString(R.string.action_type) }


    override fun bind(product: ExtendedProduct, setting: PurchasesGoodsAdapter.Setting) {
        // The first matching flag wins: new, then hit, then promo
        with(binding) {
            // A product that is both new and promo, for example, shows only the new label with the
            // novelty background.
            if (product.isNew) {
                tvImageSticker.visibility = View.VISIBLE
                tvImageSticker.setBackgroundResource(R.drawable.nowelty_background)
                tvImageSticker.text = newText
            } else if (product.isHit) {
                tvImageSticker.visibility = View.VISIBLE
                tvImageSticker.setBackgroundResource(R.drawable.hit_background)
                tvImageSticker.text = hitText
            } else if (product.isPromo) {
                tvImageSticker.visibility = View.VISIBLE
                tvImageSticker.setBackgroundResource(R.drawable.action_background)
                tvImageSticker.text = promoText
            } else {
                // GONE frees the label's space. Each branch above resets visibility to VISIBLE
                // because a reused view may still be GONE from an earlier product.
                tvImageSticker.visibility = View.GONE
            }
        }
    }
}
