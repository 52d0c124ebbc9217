/*
 * Brand row in the filter sheet: bind shows the brand name and a check mark when the row is
 * selected, and a tap anywhere on the row reports its adapter position.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.catalog_product_list.ui.listeners.FilterBrandClickListener
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.FilterBrandViewState

class FilterBrandViewHolder(itemView: View, var listener: FilterBrandClickListener) : RecyclerView.ViewHolder(itemView), View.OnClickListener{
    val brandText: TextView = itemView.findViewById(R.id.brand)
    val checkBox: ImageView = itemView.findViewById(R.id.checkbox)

    init {
        itemView.setOnClickListener(this)
    }

    fun bind(viewState: FilterBrandViewState){
        brandText.text = viewState.brand?.name
        // INVISIBLE keeps the check mark's space, so selected and unselected rows line up the same
        // way.
        checkBox.visibility = if(viewState.isSelect) View.VISIBLE else View.INVISIBLE
    }

    override fun onClick(v: View?) {
        val position = adapterPosition
        // Taps while the row has no valid position are ignored.
        if(position != RecyclerView.NO_POSITION)
            listener.onBrandClick(position)
    }
}
