/*
 * Shows HouseFiasResponse entries as rows whose single text view holds fullNumber, and hands the
 * tapped entry to clickListener. swapItems swaps in a new list and redraws every row. A tap is
 * looked up in the current addressList through the holder's adapter position.
 */
package ru.talvorix.fixprice.application.checkout.checkout_address.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.HouseFiasResponse
import ru.talvorix.fixprice.application.root_tab_title.CommonItemViewClickListener

class ChooseHouseAdapter : RecyclerView.Adapter<ChooseHouseAdapter.HouseViewHolder>() {

    var addressList = emptyList<HouseFiasResponse>()
    var clickListener: CommonItemViewClickListener<HouseFiasResponse>? = null

    fun swapItems(items: List<HouseFiasResponse>) {
        this.addressList = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HouseViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(
                R.layout.checkout_choose_location_item,
                parent,
                false
            )
        return HouseViewHolder(view)
    }

    override fun getItemCount(): Int = addressList.size

    override fun onBindViewHolder(holder: HouseViewHolder, position: Int) {
        holder.bind(addressList[position])
    }

    inner class HouseViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {
        /**
         * Only this text view gets the click listener, so a tap elsewhere in the row does nothing.
         */
        private val address: TextView = itemView.findViewById(R.id.openTill)

        init {
            address.setOnClickListener(this)
        }

        fun bind(houseFiasResponse: HouseFiasResponse) {
            address.text = houseFiasResponse.fullNumber
        }

        override fun onClick(view: View) {
            val adapterPosition = adapterPosition
            // NO_POSITION comes back while the row is being removed or before a data change is
            // laid out; the tap is then dropped rather than indexing addressList with -1.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                clickListener?.onItemClick(view, addressList[adapterPosition])
            }
        }

    }
}
