/*
 * Shows ConditionPromotionResponse items in a RecyclerView, one dif_cost_holder_item row each,
 * with text filled by DifCostHolder. The adapter keeps its own list, replaced as a whole by
 * updateItems, and tells each holder whether it is the last row.
 */
package ru.talvorix.fixprice.common.dif_cost.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.checkout.main.mvp.ConditionPromotionResponse
import ru.talvorix.fixprice.common.dif_cost.holder.DifCostHolder

class DifCostAdapter : RecyclerView.Adapter<DifCostHolder>() {

    private val items: MutableList<ConditionPromotionResponse> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DifCostHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.dif_cost_holder_item, parent, false)
        return DifCostHolder(v)
    }

    override fun onBindViewHolder(holder: DifCostHolder, position: Int) {
        // Only the final row gets true; with three items, position 2 does.
        val isLast = position == items.size - 1
        holder.bindItems(items[position], isLast)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun updateItems(list: List<ConditionPromotionResponse>) {
        items.clear()
        // Copying keeps later edits to the caller's list out of the adapter, and the full rebind
        // after it also moves the last-row flag.
        items.addAll(list)
        notifyDataSetChanged()
    }
}
