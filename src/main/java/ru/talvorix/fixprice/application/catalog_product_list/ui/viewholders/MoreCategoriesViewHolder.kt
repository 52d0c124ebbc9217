/*
 * Renders a tappable "more categories" row. bind builds the label from viewState.count plus a word
 * ending that categoryEnding picks for that count. A tap on the row passes the current adapter
 * position to MoreCategoriesClickListener.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui.viewholders

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.catalog_product_list.ui.listeners.MoreCategoriesClickListener
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.MoreCategoriesViewState
import ru.talvorix.fixprice.utils.categoryEnding

class MoreCategoriesViewHolder(
    itemView: View,
    var listener: MoreCategoriesClickListener
) :
    RecyclerView.ViewHolder(itemView), View.OnClickListener {
    val moreCategoriesText = itemView.findViewById<TextView>(R.id.more_categories_text)

    init {
        itemView.setOnClickListener(this)
    }

    fun bind(viewState: MoreCategoriesViewState) {
        // The text is assembled in code rather than taken from a string resource, so it stays the
        // same whatever the device locale.
        moreCategoriesText.text = "Еще ${viewState.count} категори${categoryEnding(viewState.count)}"
    }

    override fun onClick(v: View) {
        listener.onMoreCategoriesClick(adapterPosition)
    }
}
