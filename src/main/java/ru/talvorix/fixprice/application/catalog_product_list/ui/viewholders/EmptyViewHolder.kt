/*
 * Shows the message of an EmptyViewState in the list's empty row; the text view is looked up once
 * per holder, and bind only replaces its text.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui.viewholders

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.EmptyViewState

class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
    val textView: TextView = itemView.findViewById(R.id.no_products)

    fun bind(viewState: EmptyViewState){
        textView.text = viewState.message
    }
}
