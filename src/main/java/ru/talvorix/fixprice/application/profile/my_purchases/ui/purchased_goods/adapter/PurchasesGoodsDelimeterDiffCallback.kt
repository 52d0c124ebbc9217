/*
 * Tells DiffUtil how to match and refresh purchased-product rows in the purchased-goods list.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui.purchased_goods.adapter

import androidx.recyclerview.widget.DiffUtil
import ru.talvorix.fixprice.application.profile.my_purchases.domain.product_combine.ExtendedProduct

/**
 * A product is the same row when its id and variant match; its cart, favourite and receipt state
 * are part of its contents, so a change there redraws the row.
 */
class PurchasesGoodsDelimeterDiffCallback : DiffUtil.ItemCallback<ExtendedProduct>() {

    /**
     * Both keys must match, so two variants of one product stay separate rows: id 5 with variantId
     * 1 and id 5 with variantId 2 are different items.
     */
    override fun areItemsTheSame(oldItem: ExtendedProduct, newItem: ExtendedProduct): Boolean =
        oldItem.id == newItem.id && oldItem.variantId == newItem.variantId

    override fun areContentsTheSame(oldItem: ExtendedProduct, newItem: ExtendedProduct): Boolean =
        oldItem == newItem
}
