/*
 * Lists regions as rows showing their full address and tracks one selected entry by index. update
 * replaces the list and forgets the selection. clearList swaps in an empty list. A click on a row
 * goes through onItemClick, which clears the previous item's selected flag, marks the tapped item
 * and forwards it to the listener.
 */
package ru.talvorix.fixprice.application.profile.editing_personal_data.editing_region.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.AddressFiasResponse
import ru.talvorix.fixprice.application.checkout.main.mvp.CustomerRequest
import ru.talvorix.fixprice.common.CommonItemClickListener

class RegistrationRegionAdapter (var context: Context, var listener: OnRegionSelectedListener):
    RecyclerView.Adapter<RegistrationRegionAdapter.RegionViewHolder>(),
    CommonItemClickListener<CustomerRequest> {

    /**
     * Index of the currently selected row, or -1 when none is selected.
     */
    var previousId: Int = -1
    var regionList: MutableList<AddressFiasResponse> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegionViewHolder {
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.checkout_choose_location_item, parent, false)
        return RegionViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RegionViewHolder, position: Int) {
        // Only the address text is bound here. The selected flag does not change how the row
        // looks.
        holder.setRegionText(regionList[position].fullAddress)
    }

    override fun getItemCount(): Int {
        return regionList.size
    }

    fun update(locality: MutableList<AddressFiasResponse>) {
        previousId = -1
        // Stores the list as it is passed in, without copying it.
        regionList = locality
        notifyDataSetChanged()
    }

    fun getItem(position: Int): AddressFiasResponse {
        return regionList[position]
    }

    fun clearList() {
        regionList = mutableListOf()
        notifyDataSetChanged()
    }

    /**
     * Example: row 2 is selected and row 5 is tapped. Row 2's flag is cleared and the row redrawn,
     * row 5 is marked, previousId becomes 5, and the listener receives row 5.
     */
    override fun onItemClick(position: Int) {
        if (previousId != -1) {
            regionList[previousId].selected = false
            notifyItemChanged(previousId)
        }
        regionList[position].selected = true
        notifyItemChanged(position)
        previousId = position
        listener.onRegionSelected(regionList[position])
    }

    inner class RegionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        private val address: TextView = itemView.findViewById(R.id.openTill)

        init {
            itemView.setOnClickListener(this)
        }

        fun setRegionText(text: String?) {
            address.text = text
        }

        override fun onClick(view: View) {
            val position = adapterPosition
            // The holder has no current position, for example while the data is being replaced, so
            // the click is ignored.
            if (position == RecyclerView.NO_POSITION) return
            onItemClick(position)
        }
    }
}
