/*
 * Binds one filter row to its view and reports taps on the whole row to a FilterOptionListener.
 * The click handler is set once when the holder is created, and bind can then be called again for
 * any state as rows are recycled.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui.adapter

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.talvorix.fixprice.databinding.MyPurchaseFilterItemBinding

class FilterViewHolder(
    val itemView: View, private val listener: FilterOptionListener
) : RecyclerView.ViewHolder(itemView) {

    private val binding = MyPurchaseFilterItemBinding.bind(itemView)

    /**
     * The position is read when the tap happens, not at bind time, so it follows the holder's
     * current place in the list.
     */
    init {
        itemView.setOnClickListener {
            listener.onOptionClicked(absoluteAdapterPosition)
        }
    }

    fun bind(viewState: FilterViewState) {
        with(binding) {
            name.text = viewState.title
            // isVisible set to false hides the check mark as GONE, so unselected rows take no
            // space for it.
            ivCheckMark.isVisible = viewState.isSelected
        }
    }
}
