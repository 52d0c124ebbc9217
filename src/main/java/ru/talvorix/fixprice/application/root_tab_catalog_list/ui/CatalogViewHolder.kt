/*
 * Finds the catalog name view once per holder and registers itself as the row's click handler, so
 * a tap is turned into the row's current adapter position.
 */
package ru.talvorix.fixprice.application.root_tab_catalog_list.ui

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.root_tab_catalog_list.model.CatalogItem
import ru.talvorix.srtsearchview.listener.OnPositionClickListener

/**
 * A catalog row of the search results, showing the catalog's name; a tap reports the position.
 */
class CatalogViewHolder(itemView: View, private val listener: OnPositionClickListener) :
    RecyclerView.ViewHolder(itemView), View.OnClickListener {

    private val catalog: TextView = itemView.findViewById(R.id.catalog)

    init {
        itemView.setOnClickListener(this)
    }

    fun bind(catalogItem: CatalogItem) {
        catalog.text = catalogItem.catalogName
    }

    override fun onClick(v: View) {
        val position = adapterPosition
        // The position is NO_POSITION after the row is removed or while adapter changes wait for
        // the next layout; such a tap is dropped rather than reported.
        if (position != RecyclerView.NO_POSITION) {
            listener.onPositionClicked(position)
        }
    }
}
