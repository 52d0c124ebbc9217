/*
 * Lists the user's saved addresses in a RecyclerView and lets the user pick exactly one. Selection
 * is kept in each UserAddress's selected flag, not in the adapter. Tapping a row's position frame
 * goes through the view holder's onClick to onItemClick, which clears the previous flag, flags the
 * tapped address, passes it to the listener and redraws all rows. The list starts empty until
 * update is called.
 */
package ru.talvorix.fixprice.application.checkout.main.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.application.checkout.main.mvp.UserAddress
import ru.talvorix.fixprice.application.checkout.main.ui.listener.OnUserAddressClickListener
import ru.talvorix.fixprice.common.CommonItemClickListener
import ru.talvorix.fixprice.utils.DeviceProperties

class UserAddressListAdapter(
        var context: Context,
        var listener: OnUserAddressClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), CommonItemClickListener<UserAddress> {

    /**
     * Keeps the caller's list itself, so flag changes made here show up in the caller's list too.
     */
    var userAddressList: MutableList<UserAddress> = mutableListOf()
    val density: String = DeviceProperties.getDeviceDensity(context) + "/"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return onCreatePromoViewHolder(parent)
    }

    private fun onCreatePromoViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.user_address_item, parent, false)

        return AddressViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val address = userAddressList.get(position)
        (holder as AddressViewHolder).update(address)
    }

    override fun getItemCount() = userAddressList.size

    fun update(ps: MutableList<UserAddress>) {
        userAddressList = ps
        notifyDataSetChanged()
    }


    inner class AddressViewHolder(itemView: View) : ViewHolder(itemView), View.OnClickListener {
        /**
         * The address text goes into the view with id openTill.
         */
        val address = itemView.findViewById<TextView>(R.id.openTill)
        val checkbox = itemView.findViewById<ImageView>(R.id.checkbox)
        val position = itemView.findViewById<FrameLayout>(R.id.position)

        init {
            position.setOnClickListener(this)
        }

        /**
         * The checkbox uses INVISIBLE, not GONE, so the row keeps its size whether or not it is
         * selected.
         */
        fun update(request: UserAddress) {
            if (request.selected)
                checkbox.visibility = View.VISIBLE
            else
                checkbox.visibility = View.INVISIBLE

            // Joins the three parts with single spaces, for example full "Main St", house "5" and
            // flat "12" give "Main St 5 12".
            address.text = request.full + " " + request.house + " " + request.flat
        }

        override fun onClick(view: View) {
            // Taps are ignored while the holder has no current adapter position (NO_POSITION).
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                onItemClick(position)
            }
        }
    }

    /**
     * The old flag is cleared before the new one is set, so at most one address stays selected;
     * tapping the selected row again still calls the listener.
     */
    override fun onItemClick(position: Int) {
        getSelectedItem()?.let { it.selected = false }
        val address = userAddressList[position]
        address.selected = true
        listener.onItemClick(address)
        notifyDataSetChanged()
    }

    /**
     * Gives the first flagged address, or null when none is flagged or the list is empty.
     */
    fun getSelectedItem() = userAddressList.firstOrNull { it.selected == true }
}
