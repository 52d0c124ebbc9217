/*
 * Lists FilterViewState rows and passes the state of a tapped row to the listener lambda. Each
 * holder gets this adapter as its FilterOptionListener, and onOptionClicked maps the reported
 * position back into items. setOptions swaps the whole list and redraws it. updateOptions only
 * redraws, which suits changes made to isSelected on the existing objects.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.talvorix.fixprice.R

class MyPurchaseFilterAdapter(
    val context: Context,
    var listener : (FilterViewState) -> Unit,
): RecyclerView.Adapter<RecyclerView.ViewHolder>(), FilterOptionListener {

    private var items: List<FilterViewState> = listOf()

    /**
     * The list is stored by reference, not copied, and every row is rebound through
     * notifyDataSetChanged.
     */
    fun setOptions(items: List<FilterViewState>) {
        this.items = items
        updateOptions()
    }

    fun updateOptions() {
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.my_purchase_filter_item,
            parent, false)
        val viewHolder = FilterViewHolder(view, this)
        return viewHolder

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val state = items[position]
        (holder as FilterViewHolder).bind(state)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Indexes items with the position the holder read at tap time.
     */
    override fun onOptionClicked(absoluteAdapterPosition: Int) {
        listener(items[absoluteAdapterPosition])
    }
}
