/*
 * RecyclerView adapter that shows a list of typed delivery-address entries, where each entry's
 * type field decides both the view type and the binding. Type 2 becomes an add-address button,
 * type 1 rows are cast to UserAddress and bound, and any other type gets an address row that is
 * left unbound. Calling update swaps the list and redraws every row. Taps on a row or the button
 * go to the optional clickListener.
 */
package ru.talvorix.fixprice.application.profile.editing_delivery_address.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.checkout.main.mvp.UserAddress
import ru.talvorix.fixprice.ext.setDebounceClickListener

class UserAddressDeliveryAdapter(var context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Positions in this list are the adapter positions, so counts, view types and clicks all index
     * it directly.
     */
    var addressList: List<UserDeliveryAddressTypified> = mutableListOf()
    var clickListener: UserDeliveryAddressClickListener<UserAddress>? = null

    // View type 2 is the "add address" button, any other type is an address row
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 2) onCreateButtonViewHolder(parent) else onCreateAddressViewHolder(parent)

    private fun onCreateAddressViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        AddressViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.user_address_delivery_item, parent, false)
        )

    private fun onCreateButtonViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ButtonViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.user_address_delivery_button,
                parent,
                false)
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = addressList[position]
        // Only type 1 entries carry address data; the button row has nothing to fill in.
        if (item.type == 1) {
            (holder as AddressViewHolder).update(item as UserAddress)
        }
    }

    override fun getItemCount() = addressList.count()
    override fun getItemViewType(position: Int) = addressList[position].type

    fun update(ps: List<UserDeliveryAddressTypified>) {
        this.addressList = ps
        // Without diffing, a full refresh is what makes the new item count and view types get read
        // again.
        notifyDataSetChanged()
    }

    inner class ButtonViewHolder(view: View) :
        RecyclerView.ViewHolder(view), View.OnClickListener {
        private val addAddressButton: Button = itemView.findViewById(R.id.add_address)

        init {
            // The button reports taps through this debounced listener with 1000 ms; the onClick
            // override below is not registered here.
            addAddressButton.setDebounceClickListener(1000L) {
                clickListener?.onAddAddressClicked()
            }
        }
        override fun onClick(view: View) {
            clickListener?.onAddAddressClicked()
        }

    }

    inner class AddressViewHolder(view: View) :
        RecyclerView.ViewHolder(view), View.OnClickListener {

        val addressLayout: ConstraintLayout = itemView.findViewById(R.id.openTill)
        val addressText: TextView = itemView.findViewById(R.id.address_text)
        val addressIcon: ImageView = itemView.findViewById(R.id.address_icon)

        init {
            addressLayout.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            val position = adapterPosition
            // adapterPosition is -1 when the holder has no current position, so indexing is
            // skipped then.
            if (position != -1) {
                clickListener?.onItemClick(addressList[position] as UserAddress)
            }
        }

        fun update(address: UserAddress) {
            addressText.text = getFullAddress(address)
        }
    }

    fun getFullAddress(address: UserAddress): String {
        // Blank parts are dropped, so full "ул. Ленина", house "5" and a blank flat give "ул.
        // Ленина, д. 5".
        return (if (address.full.isBlank()) "" else address.full) + (if (address.house.isBlank()) "" else ", д. " + address.house) + (if (address.flat.isBlank()) "" else ", кв. " + address.flat)
    }

}
