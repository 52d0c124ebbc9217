/*
 * Compares product list items: identity rests on the product id, while content rests only on the
 * row's cart operation state and its cart count.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui

import androidx.recyclerview.widget.DiffUtil
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState

/**
 * Tells the paged product lists which cards stand for the same product and which ones changed
 * their cart state.
 */
object SeasonDiffItemCallback : DiffUtil.ItemCallback<ProductViewState>() {

    /**
     * Two rows with the same product.id are treated as one item that moved or changed, not as a
     * removal plus an insertion.
     */
    override fun areItemsTheSame(oldItem: ProductViewState, newItem: ProductViewState): Boolean =
        oldItem.product.id == newItem.product.id

    /**
     * Changing inCart or productCardState alone is not seen as a change. Example: count 2 to 3
     * returns false and the row rebinds; null cartProduct on both sides compares equal.
     */
    override fun areContentsTheSame(oldItem: ProductViewState, newItem: ProductViewState): Boolean =
        oldItem.state == newItem.state && oldItem.cartProduct?.count == newItem.cartProduct?.count
}
