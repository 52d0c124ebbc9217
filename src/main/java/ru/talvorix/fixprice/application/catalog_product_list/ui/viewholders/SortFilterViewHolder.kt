/*
 * Binds a list row that holds a sort button, a filter button with a count badge, optional category
 * and subcategory labels, and a products heading. Click listeners are set once in init and report
 * the holder's adapter position to SortFilterClickListener; both the filter button and its badge
 * lead to onFilterClick. bind sets the visibility of the views on its branches because holders are
 * recycled and would otherwise keep the previous item's state.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.catalog_product_list.mvp.SortType
import ru.talvorix.fixprice.application.catalog_product_list.ui.listeners.SortFilterClickListener
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.SortFilterViewState

class SortFilterViewHolder(itemView: View, var listener: SortFilterClickListener) :
    RecyclerView.ViewHolder(itemView) {
    val sortBtn = itemView.findViewById<TextView>(R.id.sort_btn)
    val filterBtn = itemView.findViewById<TextView>(R.id.filter_btn)
    val filterCount = itemView.findViewById<TextView>(R.id.filter_count)
    private val categoryName = itemView.findViewById<TextView>(R.id.category_name)
    private val categoryArrow = itemView.findViewById<ImageView>(R.id.category_arrow)
    private val subcategoryName = itemView.findViewById<TextView>(R.id.subcategory_name)
    private val tvProducts = itemView.findViewById<TextView>(R.id.tv_products)

    init {

        sortBtn.setOnClickListener {
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                listener.onSortClick(position)
            }
        }

        filterBtn.setOnClickListener {
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                listener.onFilterClick(position)
            }
        }

        // Tapping the count badge makes the same onFilterClick call as tapping the button, so both
        // targets behave the same for the listener.
        filterCount.setOnClickListener {
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                listener.onFilterClick(position)
            }
        }
    }

    fun bind(viewState: SortFilterViewState) {

        tvProducts.visibility = if (viewState.showHeader) View.VISIBLE else View.GONE

        // The category name must be non-blank, so a name made only of spaces hides all three
        // views. The subcategory only needs to be non-empty. Example: name "Toys" with subcategory
        // "" shows the name and hides the arrow and the subcategory.
        if (viewState.showCategoryName) {
            if (viewState.categoryName.isNotBlank()) {
                categoryName.text = viewState.categoryName
                categoryName.visibility = View.VISIBLE
                if (viewState.subcategoryName.isNotEmpty()) {
                    subcategoryName.text = viewState.subcategoryName
                    categoryArrow.visibility = View.VISIBLE
                    subcategoryName.visibility = View.VISIBLE
                }
                else{
                    categoryArrow.visibility = View.GONE
                    subcategoryName.visibility = View.GONE
                }
            } else {
                categoryName.visibility = View.GONE
                categoryArrow.visibility = View.GONE
                subcategoryName.visibility = View.GONE

            }
        } else {
            categoryName.visibility = View.GONE
            categoryArrow.visibility = View.GONE
            subcategoryName.visibility = View.GONE
        }

        if (viewState.showFilterBtn) {
            filterBtn.visibility = View.VISIBLE
            // The badge appears only for a positive count: 3 shows "3", and 0 hides it.
            if (viewState.filterCount > 0) {
                filterCount.visibility = View.VISIBLE
                filterCount.text = viewState.filterCount.toString()
            } else
                filterCount.visibility = View.GONE
        } else {
            // INVISIBLE keeps the button's space in the layout, unlike the GONE used elsewhere in
            // this method.
            filterBtn.visibility = View.INVISIBLE
        }
        // The sort label is looked up from the current sort value through
        // SortType.getTextIdByType.
        sortBtn.text = itemView.context.getString(SortType.getTextIdByType(viewState.sort))
    }
}
