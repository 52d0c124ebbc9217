/*
 * Holds the text view of an empty-list row and shows the message from a FavoriteEmptyViewState
 * when bound.
 */
package ru.talvorix.fixprice.application.favorite_product_list.ui.viewholders

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.favorite_product_list.ui.viewstates.FavoriteEmptyViewState

class FavoriteEmptyViewHolder(
        itemView: View
) : RecyclerView.ViewHolder(itemView) {
    /**
     * Looked up once at construction, so bind only assigns text.
     */
    val textView: TextView = itemView.findViewById(R.id.no_products)

    fun bind(viewState: FavoriteEmptyViewState) {
        textView.text = viewState.message
    }
}
