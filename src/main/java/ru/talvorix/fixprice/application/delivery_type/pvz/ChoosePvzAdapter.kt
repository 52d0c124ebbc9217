/*
 * Lists DeliveryVariant filter rows in a RecyclerView, each inflated from choose_pvz_item and
 * bound by ChoosePvzViewHolder. The mark listener is passed to every holder, which calls it with
 * the new mark state and the row position after a tap.
 */
package ru.talvorix.fixprice.application.delivery_type.pvz

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.checkout.main.mvp.DeliveryVariant

class ChoosePvzAdapter(
    private val listenerMark: (Boolean, Int) -> Unit
) : RecyclerView.Adapter<ChoosePvzViewHolder>() {
    private val items = mutableListOf<DeliveryVariant>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoosePvzViewHolder =
        ChoosePvzViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.choose_pvz_item, parent, false),
            listenerMark
        )

    override fun onBindViewHolder(holder: ChoosePvzViewHolder, position: Int) =
        holder.bindItems(items[position])

    override fun getItemCount(): Int = items.size

    /**
     * Replaces the whole list rather than merging, then redraws every row, so an empty list clears
     * the view.
     */
    fun updateItems(list: List<DeliveryVariant>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}
