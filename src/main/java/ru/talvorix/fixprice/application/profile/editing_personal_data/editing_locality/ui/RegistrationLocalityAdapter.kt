/*
 * Shows address search results as clickable rows and remembers one selected entry. A row click
 * goes from the view holder's onClick to the adapter's onItemClick. That call clears the selected
 * flag on the previously chosen item, sets it on the clicked one, refreshes both rows and passes
 * the item to the listener. update and clearList replace the whole list instead of changing it in
 * place, and update also forgets the stored selection index.
 */
package ru.talvorix.fixprice.application.profile.editing_personal_data.editing_locality.ui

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

class RegistrationLocalityAdapter(
    var context: Context,
    var listener: OnLocalitySelectedListener
) : RecyclerView.Adapter<RegistrationLocalityAdapter.LocalityViewHolder>(),
    CommonItemClickListener<CustomerRequest> {

    var localityList: List<AddressFiasResponse> = ArrayList()
    /**
     * Index of the item whose selected flag was last set; -1 means nothing is selected, so
     * onItemClick has no previous row to clear.
     */
    var previousId = -1

    override fun onBindViewHolder(holder: LocalityViewHolder, position: Int) {
        val item = localityList[position]
        // A null partAddress becomes an empty string, and the trim strips leading and trailing
        // spaces and control characters (codes up to and including a space).
        holder.setRegionText(item.partAddress.orEmpty().trim { it <= ' ' })
    }

    inner class LocalityViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView),
        View.OnClickListener {

        private val address: TextView = itemView.findViewById(R.id.openTill)

        init {
            itemView.setOnClickListener(this)
        }

        fun setRegionText(text: String) {
            address.text = text
        }

        override fun onClick(view: View) {
            // adapterPosition is NO_POSITION while the row is being removed or a layout is
            // pending, so this check keeps onItemClick from indexing the list with -1.
            if (adapterPosition != RecyclerView.NO_POSITION) onItemClick(adapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocalityViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.checkout_choose_location_item, parent, false)
        return LocalityViewHolder(view)

    }

    override fun getItemCount(): Int {
        return localityList.size
    }


    fun update(locality: List<AddressFiasResponse>) {
        // Reset before the list is swapped, so an index from the old list is never used to clear a
        // flag in the new one.
        previousId = -1
        localityList = locality
        notifyDataSetChanged()
    }

    fun getItem(position: Int) = localityList[position]

    fun clearList() {
        localityList = ArrayList()
        notifyDataSetChanged()
    }

    /**
     * Example: clicking row 2 and then row 5 clears row 2's flag, sets row 5's flag and leaves
     * previousId at 5. Clicking the same row twice clears and sets it again, so it stays selected
     * and the listener fires a second time.
     */
    override fun onItemClick(position: Int) {
        if (previousId != -1) {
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
