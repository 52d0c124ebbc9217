/*
 * Binds a HeaderItem's name into the row's header TextView each time the holder is bound.
 */
package ru.talvorix.fixprice.application.root_tab_catalog_list.ui

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.root_tab_catalog_list.model.HeaderItem

class HeaderViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    private val header: TextView = itemView.findViewById(R.id.header)

    fun bind(headerItem: HeaderItem) {
        header.text = headerItem.headerName
    }
}
