/*
 * Binds one option in a sort-choice list. The label comes from the option's SortType, and a check
 * mark appears only on the selected option.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.catalog_product_list.mvp.SortType
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.SortViewState

class SortViewHolder(
    itemView: View,
    private val listener: (SortViewState) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    private val textView: TextView = itemView.findViewById(R.id.name)
    private val checkMark: ImageView = itemView.findViewById(R.id.iv_check_mark)

    fun bind(viewState: SortViewState) {
        textView.text = itemView.context.getString(SortType.getTextIdByType(viewState.sortType))
        checkMark.visibility = if (viewState.isSelected) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The click listener is replaced on each bind so it captures the view state just bound. A
        // recycled holder therefore reports its new option, not the one it showed before.
        itemView.setOnClickListener {
            listener(viewState)
        }
    }
}
