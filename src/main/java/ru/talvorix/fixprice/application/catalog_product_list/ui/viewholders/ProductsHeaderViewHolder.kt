/*
 * Binds a section header above a group of products, choosing between two string resources
 * depending on whether the view state carries a parent category name.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui.viewholders

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductsHeaderViewState

class ProductsHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val headerText = itemView.findViewById<TextView>(R.id.header_text)

    fun bind(viewState: ProductsHeaderViewState) {
        // When headerText is present, the name is formatted into the parent-category string; when
        // it is null, the fixed other-categories string is used instead.
        viewState.headerText?.let {
            headerText.text =
                itemView.context.getString(R.string.products_of_parent_category, it)
        } ?: run {
            headerText.text = itemView.context.getString(R.string.products_of_other_categories)
        }
    }
}
