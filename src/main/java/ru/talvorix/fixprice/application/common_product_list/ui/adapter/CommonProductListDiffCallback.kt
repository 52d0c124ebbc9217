package ru.talvorix.fixprice.application.common_product_list.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState

class CommonProductListDiffCallback : DiffUtil.ItemCallback<ProductViewState>() {

    override fun areItemsTheSame(
        oldItem: ProductViewState,
        newItem: ProductViewState
    ): Boolean {
        // Items match when their product ids are equal.
        return oldItem.product.id == newItem.product.id
    }

    override fun areContentsTheSame(
        oldItem: ProductViewState,
        newItem: ProductViewState
    ): Boolean {
        // Contents count as the same only when the whole view states are equal, so changes to
        // other product fields cause a rebind.
        val oldModel = oldItem.product
        val newModel = newItem.product
        return oldModel == newModel && oldItem == newItem
    }
}
