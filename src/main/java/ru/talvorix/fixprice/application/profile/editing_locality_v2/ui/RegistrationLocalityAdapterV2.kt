/*
 * Lists AddressFiasResponse items as rows of trimmed partAddress text and keeps at most one item
 * marked selected. A row click goes from the holder's onClick to onItemClick. That method unflags
 * the previously selected item, flags the new one, redraws both rows and passes the item to the
 * listener. previousId holds the selected index, and -1 means none.
 */
package ru.talvorix.fixprice.application.profile.editing_locality_v2.ui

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

class RegistrationLocalityAdapterV2
    (
    var context: Context,
    var listener: OnLocalitySelectedListenerV2
) : RecyclerView.Adapter<RegistrationLocalityAdapterV2.LocalityViewHolder>(), CommonItemClickListener<CustomerRequest>{

    var localityList: List<AddressFiasResponse> = ArrayList()
    var previousId: Int = -1

    fun update(locality: List<AddressFiasResponse>){
        this.previousId = -1
        // The list is replaced as a whole, never mutated in place, so a full notifyDataSetChanged
        // is used.
        localityList = locality
        notifyDataSetChanged()
    }

    fun getItem (position: Int): AddressFiasResponse{
        return localityList[position]
    }

    fun clearList(){
        localityList = ArrayList()
        notifyDataSetChanged()
    }

    inner class LocalityViewHolder(itemView: View)
        : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        private val address: TextView = itemView.findViewById(R.id.openTill)

        init {
            itemView.setOnClickListener(this)
        }

        fun setRegionText(text: String) {
            address.text = text
        }

        override fun onClick(view: View) {
            val adapterPosition = adapterPosition
            // A holder whose item is being removed or rebound reports NO_POSITION; such clicks are
            // ignored.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                this@RegistrationLocalityAdapterV2.onItemClick(adapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocalityViewHolder {

        val v = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.checkout_choose_location_item,
                parent,
                false
            )

        return LocalityViewHolder(v)
    }

    override fun onBindViewHolder(holder: LocalityViewHolder, position: Int) {

        var partAddress = localityList[position].partAddress

        // A missing partAddress shows as an empty row. The trim drops leading and trailing
        // characters up to space, control characters included, so " Tver\n" becomes "Tver".
        if (partAddress == null) partAddress = ""

        holder.setRegionText(partAddress.trim { it <= ' ' })
    }

    override fun getItemCount(): Int {
        return localityList.size
    }

    override fun onItemClick(position: Int) {
        // Example: select row 2, then row 5. Item 2 is unflagged and redrawn, item 5 is flagged
        // and redrawn, and previousId becomes 5.
        if(previousId != -1)
        {
            localityList[previousId].selected = false
            notifyItemChanged(previousId)
        }
        val item = localityList[position]
        item.selected = true
        notifyItemChanged(position)
        previousId = position
        listener.onLocalitySelected(item)
    }
}
