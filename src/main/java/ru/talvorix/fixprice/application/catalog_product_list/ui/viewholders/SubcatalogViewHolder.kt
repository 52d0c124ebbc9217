/*
 * Binds one subcategory title and turns a tap anywhere on the row into a position callback. The
 * screen maps that position back to its subcategory item.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui.viewholders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.catalog_product_list.ui.listeners.SubcatalogClickListener
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.SubCatalogViewState

/**
 * A subcategory row of a category's product list; a tap reports the row's position.
 */
class SubcatalogViewHolder(
    itemView: View,
    var listener: SubcatalogClickListener
) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    /**
     * Looked up once when the holder is created, so bind only sets text and does no view search.
     */
    private val subcatalogText: TextView = itemView.findViewById(R.id.subcatalog)

    /**
     * The whole row is the click target, not just the text.
     */
    init {
        itemView.setOnClickListener(this)
    }

    fun bind(viewState: SubCatalogViewState) {
        subcatalogText.text = viewState.subcatalog.title
    }

    /**
     * adapterPosition is NO_POSITION while the item is being removed or not yet laid out. Skipping
     * that case keeps the -1 value from reaching the listener.
     */
    override fun onClick(v: View) {
        if (adapterPosition != RecyclerView.NO_POSITION) listener.onSubCatalogClicked(adapterPosition)
    }
}
