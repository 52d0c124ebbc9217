/*
 * Lists the sort options in the sort sheet. swapList replaces the whole list and redraws it, and
 * each holder receives the listener when it is created, so a tap reports its SortViewState.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewholders.SortViewHolder
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.SortViewState

class SortAdapter(val context: Context,
                  var listener: (SortViewState) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    init {
        setHasStableIds(true)
    }

    private var mItems: List<SortViewState> = emptyList()

    fun swapList(items: List<SortViewState>){
        mItems = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val item = LayoutInflater.from(parent.context).inflate(R.layout.catalog_sort_item, parent, false)
        // listener is captured when a holder is created, so reassigning the var later affects only
        // holders created after that.
        return SortViewHolder(item, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only one view type exists, so every holder is a SortViewHolder and the cast depends on
        // that.
        val item = mItems.get(position)

        (holder as SortViewHolder).bind(item)
    }
}
