/*
 * Holds a loading indicator shown as a list item; bind makes the progress bar visible each time
 * the holder is bound.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui.viewholders

import android.view.View
import android.widget.ProgressBar

import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.R

class ProgressViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    val progressBar = itemView.findViewById<ProgressBar>(R.id.progress_bar)
    fun bind() {
        progressBar.visibility = View.VISIBLE
    }
}
