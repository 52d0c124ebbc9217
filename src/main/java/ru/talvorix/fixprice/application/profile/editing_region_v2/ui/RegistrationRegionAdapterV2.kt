/*
 * Lists regions by their full address and tracks one selected row, marking it on the item's
 * selected flag and reporting it to a listener. Each row's holder turns a click into an index
 * passed to onItemClick, which moves the selection and then calls the listener.
 */
package ru.talvorix.fixprice.application.profile.editing_region_v2.ui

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

class RegistrationRegionAdapterV2(var context: Context, var listener: OnRegionSelectedListenerV2) :

        androidx.recyclerview.widget.RecyclerView.Adapter<RegistrationRegionAdapterV2.RegionViewHolder>(),
        CommonItemClickListener<CustomerRequest> {

    /**
     * Index of the selected row, or -1 when none, and because it indexes regionList it is reset
     * whenever update replaces that list.
     */
    var previousId = -1
    var regionList: MutableList<AddressFiasResponse> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.checkout_choose_location_item, parent, false)
        return RegionViewHolder(view)
    }

    override fun onBindViewHolder(holder: RegionViewHolder, position: Int) {
        holder.setRegionText(regionList.get(position).fullAddress)
    }

    override fun getItemCount(): Int {
        return regionList.size
    }

    fun update(locality: MutableList<AddressFiasResponse>) {
        previousId = -1
        // Keeps the given list itself rather than a copy.
        this.regionList = locality
        notifyDataSetChanged()
    }

    fun getItem(position: Int): AddressFiasResponse {
        return regionList.get(position)
    }

    fun clearList() {
        regionList = mutableListOf()
        notifyDataSetChanged()
    }

    override fun onItemClick(position: Int) {
        // Example: with row 2 selected, tapping row 5 clears row 2's flag and redraws it, then
        // sets row 5 and stores 5. Tapping the already selected row clears and resets that same
        // row.
        if (previousId != -1) {
            regionList.get(previousId).selected = false
            notifyItemChanged(previousId)
        }
        val model = regionList.get(position)
        model.selected = true
        notifyItemChanged(position)
        previousId = position
        listener.onRegionSelected(model)
    }

    inner class RegionViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView), View.OnClickListener {

        private val address: TextView = itemView.findViewById<TextView>(R.id.openTill)

        init {
            itemView.setOnClickListener(this)
        }

        fun setRegionText(text: String?) {
            address.setText(text)
        }

        override fun onClick(view: View) {
            val position = adapterPosition
            // A click can land while the holder is not bound to a position, such as during a data
            // change, and it is dropped then.
            if (position != RecyclerView.NO_POSITION) {
                onItemClick(position)
            }
        }
    }
}
