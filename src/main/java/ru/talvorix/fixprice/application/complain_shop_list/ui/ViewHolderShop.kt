/*
 * The holder registers itself as the row's click listener once, at creation, and setListener
 * supplies the receiver of the tapped position.
 */
package ru.talvorix.fixprice.application.complain_shop_list.ui

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.root_tab_shop.models.ShopInfo
import ru.talvorix.fixprice.application.root_tab_title.CommonItemViewClickListener

/**
 * One shop row of the complaint shop list; a tap reports the row's position to the listener.
 */
class ViewHolderShop(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
    val address: TextView = itemView.findViewById(R.id.address_shop_text_view)
    private val temporaryClosed: TextView = itemView.findViewById(R.id.temporaryClosed)
    private var listener: CommonItemViewClickListener<Int>? = null

    init {
        itemView.setOnClickListener(this)
    }

    fun setListener(listener: CommonItemViewClickListener<Int>) {
        this.listener = listener
    }

    /**
     * Sets the closed label to visible or gone on every bind, so a recycled row never keeps the
     * previous shop's label.
     */
    fun bind(shop: ShopInfo) {
        temporaryClosed.visibility = if (shop.tempClosed) View.VISIBLE else View.GONE
    }

    override fun onClick(view: View) {
        // The position is read at tap time and dropped when it is NO_POSITION, as while the row is
        // being removed. With no listener set, the tap does nothing.
        val position = adapterPosition
        if (position != RecyclerView.NO_POSITION) {
            listener?.onItemClick(view, position)
        }
    }
}
