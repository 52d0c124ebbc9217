/*
 * Shows a list of user addresses in a RecyclerView and reports the tapped one to a
 * UserAddressListener. Each row is inflated from the region/city item layout, and each
 * UserViewHolder gets this adapter as its click callback. A tap goes from the holder to
 * onItemClick as an adapter position, and onItemClick looks that position up in addressList.
 */
package ru.talvorix.fixprice.application.checkout.user_address.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.checkout.main.mvp.UserAddress
import ru.talvorix.fixprice.application.root_tab_title.CommonItemViewClickListener

class UserAddressAdapter(var context: Context, var listener: UserAddressListener) : RecyclerView.Adapter<UserViewHolder>(),
        CommonItemViewClickListener<Int> {

    var addressList: List<UserAddress> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.setup_region_city_adapter_item, parent, false)
        return UserViewHolder(view, this)
    }

    override fun getItemCount(): Int {
        return addressList.size
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        val address =  addressList.get(position)
    }

    /**
     * Replaces the whole list and redraws every row, so callers must pass the complete list and
     * not just the changed items.
     */
    fun updateAddressList(al: List<UserAddress>) {
        this.addressList = al
        notifyDataSetChanged()
    }

    /**
     * The position comes from UserViewHolder, which has already dropped NO_POSITION, so it indexes
     * the current addressList directly.
     */
    override fun onItemClick(view: View, position: Int) {
        val address = addressList.get(position)
        listener.onAddressSelected(address)
    }
}
