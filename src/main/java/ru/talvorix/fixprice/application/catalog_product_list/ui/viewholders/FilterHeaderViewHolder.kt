package ru.talvorix.fixprice.application.catalog_product_list.ui.viewholders

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.FilterHeaderViewState

class FilterHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val textView: TextView = itemView.findViewById(R.id.header)

    fun bind(viewState: FilterHeaderViewState){
        textView.text = viewState.header
    }
}
