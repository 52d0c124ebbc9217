package ru.talvorix.fixprice.application.common_product_list.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState

class CommonProductListDiffCallback : DiffUtil.ItemCallback<ProductViewState>() {

    override fun areItemsTheSame(
        oldItem: ProductViewState,
        newItem: ProductViewState
    ): Boolean {
        // Items match only when the whole view states are equal, not by product id alone.
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: ProductViewState,
        newItem: ProductViewState
    ): Boolean {
        // Contents count as the same whenever the product ids match, so changes to other product
        // fields do not cause a rebind.
        val oldModel = oldItem.product
        val newModel = newItem.product
        return oldModel.id == newModel.id
    }
}
