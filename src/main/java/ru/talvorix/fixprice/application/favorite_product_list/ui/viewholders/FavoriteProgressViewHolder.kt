/*
 * Holds a loading row; binding only makes its progress bar visible.
 */
package ru.talvorix.fixprice.application.favorite_product_list.ui.viewholders

import android.view.View
import android.widget.ProgressBar

import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.R

class FavoriteProgressViewHolder(
        itemView: View
) : RecyclerView.ViewHolder(itemView) {
    /**
     * Resolved once when the holder is created.
     */
    val progressBar: ProgressBar = itemView.findViewById(R.id.progress_bar)

    fun bind() {
        progressBar.visibility = View.VISIBLE
    }
}
