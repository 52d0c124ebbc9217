/*
 * Binds one DeliveryVariant row by showing its name and showing or hiding a check mark from
 * showMark, and lets a tap on the row toggle that mark.
 */
package ru.talvorix.fixprice.application.delivery_type.pvz

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.checkout.main.mvp.DeliveryVariant

class ChoosePvzViewHolder(
    view: View,
    private val listenerMark: (Boolean, Int) -> Unit
) : RecyclerView.ViewHolder(view) {
    private val textFilter = (itemView.findViewById(R.id.text_view_filter) as TextView)
    private val checkMarkFilter = itemView.findViewById(R.id.check_mark_filter) as ImageView
    private val containerFilter = itemView.findViewById(R.id.container_filter) as ConstraintLayout

    fun bindItems(item: DeliveryVariant) {
        textFilter.text = item.showName
        checkMarkFilter.visibility = if (item.showMark) View.VISIBLE else View.GONE

        // The listener is set again on every bind, so a reused holder toggles only the item it now
        // shows.
        containerFilter.setOnClickListener {
            // The flag is changed on the item object held in the adapter's list, so the new state
            // survives a rebind; the mark and the callback then follow the new value.
            item.showMark = !item.showMark

            checkMarkFilter.visibility = if (item.showMark) View.VISIBLE else View.GONE
            listenerMark(item.showMark, bindingAdapterPosition)
        }
    }

}
