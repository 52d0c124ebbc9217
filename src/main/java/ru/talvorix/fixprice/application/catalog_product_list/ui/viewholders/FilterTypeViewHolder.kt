/*
 * Displays one filter subtype row with its localized title and a checkbox icon. Taps go to
 * FilterTypeClickListener as the row's position in its binding adapter. The Context is passed into
 * bind rather than held by the holder.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui.viewholders

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.catalog_product_list.ui.listeners.FilterTypeClickListener
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.FilterTypeViewState

class FilterTypeViewHolder(itemView: View, listener: FilterTypeClickListener) : RecyclerView.ViewHolder(itemView) {

    private val titleTextView: TextView = itemView.findViewById(R.id.tv_type_title)
    private val selectedImageView: ImageView = itemView.findViewById(R.id.iv_checkbox)

    fun bind(context: Context, item: FilterTypeViewState) {
        titleTextView.text = context.getString(item.subtype.titleId)
        // INVISIBLE rather than GONE keeps the icon's space, so the row's layout stays the same
        // when the selection toggles.
        selectedImageView.visibility = if (item.isSelected) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    init {
        itemView.setOnClickListener {
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                listener.onTypeClick(bindingAdapterPosition)
            }
        }
    }

}
