/*
 * Shows a list of AddressFiasResponse suggestions, each row displaying its fullAddress. Taps on
 * that text are passed to clickListener together with the item at the holder's current position.
 * swapItems replaces the whole list, and every row is then rebound.
 */
package ru.talvorix.fixprice.application.checkout.checkout_address.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.AddressFiasResponse
import ru.talvorix.fixprice.application.root_tab_title.CommonItemViewClickListener

class CheckoutChoosLocationAdapter : RecyclerView.Adapter<CheckoutChoosLocationAdapter.AddressViewHolder>() {

    var clickListener: CommonItemViewClickListener<AddressFiasResponse>? = null
    var addressList: List<AddressFiasResponse> = listOf()

    /**
     * The caller's list reference is stored as is, and notifyDataSetChanged rebinds every visible
     * row with no diffing. Passing an empty list leaves zero rows.
     */
    fun swapItems(items: List<AddressFiasResponse>) {
        addressList = items
        notifyDataSetChanged()
    }

    inner class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        /**
         * Only this view gets the click listener, so only taps on the address text reach onClick.
         */
        private val address: TextView = itemView.findViewById(R.id.openTill)

        init {
            address.setOnClickListener(this)
        }

        fun bind(addressFiasResponse: AddressFiasResponse) {
            address.text = addressFiasResponse.fullAddress
        }

        override fun onClick(view: View) {
            val position = adapterPosition

            // adapterPosition is NO_POSITION while a holder is being removed or the data has
            // changed but not yet been laid out. Skipping that case avoids indexing addressList
            // with -1.
            if (position != RecyclerView.NO_POSITION) {
                clickListener?.onItemClick(view, addressList[position])
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val v = inflater.inflate(R.layout.checkout_choose_location_item, parent, false)
        return AddressViewHolder(v)
    }

    override fun getItemCount(): Int = addressList.size

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        holder.bind(addressList[position])
    }
}
