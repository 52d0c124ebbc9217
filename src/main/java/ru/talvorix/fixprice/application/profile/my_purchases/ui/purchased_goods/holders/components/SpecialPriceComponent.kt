/*
 * Renders the price area of a purchased-goods row through a SpecialPriceProxyBinding, so one
 * renderer serves any layout that supplies those views. Construction wires the sticker click,
 * strikes through the old-price views and reads the date-display preference once. bind then takes
 * one of two paths on hasSpecialPrice: the special path hides the regular price and fills the
 * special price, optional per-piece lines, expiry date and sign-in prompt, while the regular path
 * fills the plain price. Rows are reused, so most steps set visibility in both branches.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui.purchased_goods.holders.components

import android.content.Context
import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.profile.my_purchases.domain.product_combine.ExtendedProduct
import ru.talvorix.fixprice.application.profile.my_purchases.ui.purchased_goods.adapter.PurchasesGoodsAdapter
import ru.talvorix.fixprice.application.profile.my_purchases.ui.purchased_goods.holders.OnPurchaseGoodsHolderClickListener
import ru.talvorix.fixprice.application.profile.my_purchases.ui.purchased_goods.holders.OrderPurchasesGoodsComponent
import ru.talvorix.fixprice.common.di.utils.SharedPrefsUtils
import ru.talvorix.fixprice.ext.toFormattedStringPriceWithRouble
import ru.talvorix.fixprice.utils.setTextViewHTML

class SpecialPriceComponent(
    val viewHolder: RecyclerView.ViewHolder,
    val context: Context,
    override val binding: SpecialPriceProxyBinding,
    val listener: OnPurchaseGoodsHolderClickListener,
) : OrderPurchasesGoodsComponent<SpecialPriceProxyBinding> {

    /**
     * Read once per component from shared preferences, defaulting to false, so a later change only
     * reaches components created afterwards.
     */
    val showSpecPriceDate =
        SharedPrefsUtils.getBooleanPreference(context, "show_spec_price_date", false)

    init {
        binding.specPriceSticker.setOnClickListener {
            // The position is looked up when the tap happens rather than at bind, so it stays
            // correct after items move; it can be NO_POSITION (-1) while the holder is not bound.
            listener.onSpecialPriceClicked(viewHolder.absoluteAdapterPosition)
        }
        // The strike-through flag is OR-ed in so other paint flags survive, and it is set only
        // here because bind never clears it.
        binding.specPriceMax.paintFlags = binding.specPriceMax.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.productOldPriceOnePiece.paintFlags = binding.productOldPriceOnePiece.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    /**
     * In the special path showSpecialPriceBlock hides productPriceOnePiece; in the other path
     * hideSpecialPriceBlock leaves it alone and showSpecialPriceNotExists decides its visibility.
     */
    override fun bind(product: ExtendedProduct, setting: PurchasesGoodsAdapter.Setting) {
        if (product.hasSpecialPrice) {
            showSpecialPriceBlock()
            showSpecialPriceExists(product, setting)
        } else {
            hideSpecialPriceBlock()
            showSpecialPriceNotExists(product)
        }
    }

    private fun hideSpecialPriceBlock() {
        with(binding) {
            productPrice.visibility = View.VISIBLE
            specPriceBlock.visibility = View.GONE
            specPriceSticker.visibility = View.GONE
        }
    }

    private fun showSpecialPriceBlock() {
        with(binding) {
            productPrice.visibility = View.GONE
            productPriceOnePiece.visibility = View.GONE
            specPriceBlock.visibility = View.VISIBLE
            specPriceSticker.visibility = View.VISIBLE
        }
    }

    private fun showSpecialPriceExists(product: ExtendedProduct, setting: PurchasesGoodsAdapter.Setting) {
        with(binding) {
            showSpecialPrice(product)
            showSpecialDate(product)
            showDescription(setting)
        }
    }

    private fun showSpecialPrice(product: ExtendedProduct) {
        val cartState = product.cartState
        // checkNotNull throws IllegalStateException when specialPrice is null; bind calls this
        // only when hasSpecialPrice is true.
        val specialPrice = checkNotNull(product.specialPrice)
        with(binding) {
            // Per-piece lines show only when variantsInCartCount exceeds 1: a count of 3 shows
            // both, while 1, 0 or a null cartState hides them.
            if (cartState != null && cartState.variantsInCartCount > 1) {
                productSpecPriceOnePiece.visibility = View.VISIBLE
                // Going through toString before BigDecimal parses the printed digits, so a
                // floating value such as 49.9 becomes exactly 49.9 rather than its binary
                // expansion.
                productSpecPriceOnePiece.text =
                    BigDecimal(specialPrice.price.toString()).toFormattedStringPriceWithRouble()
                productOldPriceOnePiece.visibility = View.VISIBLE
                productOldPriceOnePiece.text =
                    BigDecimal(product.oldPriceOnePiece.toString()).toFormattedStringPriceWithRouble()
            } else {
                productSpecPriceOnePiece.visibility = View.GONE
                productOldPriceOnePiece.visibility = View.GONE
            }
            // Max and min are filled on every bind whatever the cart count; specPriceMax shows
            // with the strike-through set in init.
            specPriceMax.text = BigDecimal(product.calculatedMaxPrice.toString()).toFormattedStringPriceWithRouble()
            specPriceMin.text = BigDecimal(product.calculatedMinPrice.toString()).toFormattedStringPriceWithRouble()
        }
    }

    private fun showDescription(setting: PurchasesGoodsAdapter.Setting) {
        with(binding) {
            // Signed-in users see no description; otherwise the HTML string is rendered with a
            // link whose tap calls onAuthLinkClicked.
            if (setting.isLogged) {
                specPriceDescription.visibility = View.GONE
            } else {
                setTextViewHTML(
                    specPriceDescription,
                    context.getString(R.string.spec_description_unauth)
                ) {
                    listener.onAuthLinkClicked()
                }
            }
        }
    }

    private fun showSpecialDate(product: ExtendedProduct) {
        val specialPrice = checkNotNull(product.specialPrice)
        with(binding) {
            // Both conditions must hold: the preference is on and activeTo is non-empty. The text
            // then shows specialPriceExpirationDate, not activeTo, after a fixed prefix.
            if (showSpecPriceDate && specialPrice.activeTo.isNotEmpty()) {
                specPriceDate.text = "Действует до ${specialPrice.specialPriceExpirationDate}"
                specPriceDate.visibility = View.VISIBLE
            } else {
                specPriceDate.visibility = View.GONE
            }
        }
    }

    private fun showSpecialPriceNotExists(product: ExtendedProduct) {
        val cartState = product.cartState
        with(binding) {
            // With variantsInCartCount above 1, productPrice shows the total for all variants in
            // the cart, and productPriceOnePiece shows the single-piece price with unitType
            // appended; a count of 1 falls through to minPrice.
            if (cartState != null && cartState.variantsInCartCount > 1) {
                productPriceOnePiece.visibility = View.VISIBLE
                productPriceOnePiece.text =
                    BigDecimal(product.productPriceOnePiece.toString())
                        .toFormattedStringPriceWithRouble() + product.unitType
                productPrice.text =
                    BigDecimal(cartState.priceByAllVariantsInCart.toString())
                        .toFormattedStringPriceWithRouble()
            } else {
                productPriceOnePiece.visibility = View.GONE
                // The text is cleared as well as hidden, so a reused row keeps no stale per-piece
                // price.
                productPriceOnePiece.text = ""
                productPrice.text =
                    BigDecimal(product.minPrice.toString()).toFormattedStringPriceWithRouble()
            }
        }
    }
}
