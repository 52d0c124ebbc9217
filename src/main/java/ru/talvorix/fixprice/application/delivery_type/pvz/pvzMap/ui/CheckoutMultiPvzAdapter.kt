/*
 * RecyclerView adapter for the rows of a multi-point dialog. Each row shows namePvz. A row with
 * isSelected set gets the selected background and white text; any other row gets the plain
 * background and dark text. A tap passes the row's Pvz to onClickListener. swapItems replaces the
 * whole list and redraws every row.
 */
package ru.talvorix.fixprice.application.delivery_type.pvz.pvzMap.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.checkout.pdz_map.mvp.Pvz

class CheckoutMultiPvzAdapter(val onClickListener: (Pvz) -> Unit) :
    RecyclerView.Adapter<CheckoutMultiPvzAdapter.AddressViewHolder>() {

    var addressList: List<Pvz> = listOf()

    fun swapItems(items: List<Pvz>) {
        addressList = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.pvz_item, parent, false)
        return AddressViewHolder(itemView)
    }

    override fun getItemCount() = addressList.size

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        holder.bind(addressList[position])
    }

    inner class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val pvzItem: TextView = itemView.findViewById(R.id.pvz_item_text)

        /**
         * Both branches set the background and the colour, so a recycled holder never keeps the
         * previous row's look. The click listener is replaced on each bind for the same reason.
         */
        fun bind(pvz: Pvz) {
            with(pvzItem) {
                text = pvz.namePvz
                if (pvz.isSelected) {
                    background = ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.pvz_item_background_selected
                    )
                    setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                } else {
                    background = ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.pvz_item_background
                    )
                    setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.almost_black_text
                        )
                    )
                }
            }
            itemView.setOnClickListener {
                onClickListener.invoke(pvz)
            }
        }
    }
}
