/*
 * Shows a mixed list of a button row, notification messages and favorite pickup points in a
 * RecyclerView. The caller passes the whole list to swapItems, which replaces the backing list and
 * redraws every row. getItemViewType reads each item's type code, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder casts the holder to the class for that item. Clicks are
 * forwarded to the ClickListener given at construction. Pickup-point clicks carry the item and its
 * position at bind time.
 */
package ru.talvorix.fixprice.application.delivery_type.favorite_address.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.databinding.FavoriteAddressButtonItemBinding
import ru.talvorix.fixprice.databinding.FavoriteAddressNotificationItemBinding
import ru.talvorix.fixprice.databinding.FavoriteAddressPvzItemBinding
import ru.talvorix.fixprice.rest.entity.FavoriteAddressPickupPoint

class FavoriteAddressPvzAdapter(private val listener: ClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The type integer is both the item kind and the RecyclerView view type used to pick and
     * recycle holders, so each subclass passes its own constant that onCreateViewHolder maps to a
     * layout.
     */
    sealed class FavoritePvzItem(val type: Int) {
        companion object {
            const val BUTTONS = 1
            const val NOTIFICATION = 2
            const val PVZ = 3
        }

        /**
         * blockChoose set to true disables the choose button. addButtonEnable set to false hides
         * the plus icon and dims and disables the add button.
         */
        data class Buttons(
            var blockChoose: Boolean,
            var addButtonEnable: Boolean = true
        ) : FavoritePvzItem(BUTTONS)

        data class Notification(val message: String) : FavoritePvzItem(NOTIFICATION)
        data class Pvz(val info: FavoriteAddressPickupPoint) : FavoritePvzItem(PVZ)
    }

    private var addressList: MutableList<FavoritePvzItem> = arrayListOf()

    interface ClickListener {
        fun onRadioButtonClick(address: FavoritePvzItem.Pvz, position: Int)
        fun onTrashButtonClick(address: FavoritePvzItem.Pvz, position: Int)
        fun onChooseButtonClick()
        fun onAddButtonClick()
    }

    fun swapItems(newItems: List<FavoritePvzItem>) {
        // Copies newItems into a new ArrayList, so later adding or removing in the caller's list
        // does not change the rows the adapter reports.
        this.addressList = ArrayList(newItems)
        // Redraws all rows without diffing, so every visible holder is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the three constants throws IllegalStateException.
        return when (viewType) {
            FavoritePvzItem.BUTTONS -> onCreateButtonsViewHolder(parent)
            FavoritePvzItem.NOTIFICATION -> onCreateNotificationViewHolder(parent)
            FavoritePvzItem.PVZ -> onCreatePvzViewHolder(parent)
            else -> throw IllegalStateException("Unknown type in FavoriteAddressFlatAdapter")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = addressList[position]
        // The casts hold because getItemViewType chose the holder from this same item's type. A
        // subclass passing another subclass's constant would make the cast fail with
        // ClassCastException.
        if (currentItem is FavoritePvzItem.Buttons) {
            (holder as ButtonsViewHolder).bind(currentItem, position)
        } else if (currentItem is FavoritePvzItem.Notification) {
            (holder as NotificationViewHolder).bind(currentItem, position)
        } else if (currentItem is FavoritePvzItem.Pvz) {
            (holder as PvzViewHolder).bind(currentItem, position)
        }
    }

    override fun getItemCount(): Int = addressList.size

    override fun getItemViewType(position: Int): Int {
        return addressList[position].type
    }

    private fun onCreateButtonsViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.favorite_address_button_item, parent, false)
        return ButtonsViewHolder(view)
    }

    private fun onCreateNotificationViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.favorite_address_notification_item, parent, false)
        return NotificationViewHolder(view)
    }

    private fun onCreatePvzViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.favorite_address_pvz_item, parent, false)
        return PvzViewHolder(view)
    }

    inner class ButtonsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val mBinding = FavoriteAddressButtonItemBinding.bind(itemView)

        fun bind(buttons: FavoritePvzItem.Buttons, position: Int) {
            val addAddressBtn = mBinding.addAddressBtn
            val plusImage = mBinding.plusImage
            // With addButtonEnable false the icon is gone, the button sits at half opacity and
            // ignores clicks. With true it is fully opaque and enabled.
            plusImage.visibility = if (buttons.addButtonEnable) View.VISIBLE else View.GONE
            if (buttons.addButtonEnable) {
                addAddressBtn.alpha = 1F
                addAddressBtn.isEnabled = true
            } else {
                addAddressBtn.alpha = 0.5F
                addAddressBtn.isEnabled = false
            }
            // Listeners are reassigned on every bind because holders are recycled across items.
            addAddressBtn.setOnClickListener { listener.onAddButtonClick() }

            mBinding.chooseBtn.isEnabled = !buttons.blockChoose
            mBinding.chooseBtn.setOnClickListener { listener.onChooseButtonClick() }
        }
    }

    inner class NotificationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val mBinding = FavoriteAddressNotificationItemBinding.bind(itemView)

        fun bind(notification: FavoritePvzItem.Notification, position: Int) {
            mBinding.message.text = notification.message
        }
    }

    inner class PvzViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val mBinding = FavoriteAddressPvzItemBinding.bind(itemView)

        fun bind(address: FavoritePvzItem.Pvz, position: Int) {
            mBinding.textAddress.text = address.info.address
            mBinding.typeAddress.text = address.info.deliveryService
            mBinding.address.isChecked = address.info.isSelected

            // The warning block appears only when the point is default, selected and has a
            // non-blank status other than "active". For example, default, selected and "update"
            // shows it, while a null status or "active" hides it.
            mBinding.pvzIsNotActiveBlock.visibility = if (
                address.info.default &&
                !address.info.isActive.isNullOrBlank() &&
                address.info.isActive != "active" &&
                address.info.isSelected
            ) View.VISIBLE else View.GONE

            // A null status is treated as an empty string. Only "update" and "inactive" set the
            // message text, and any other status leaves the text unchanged.
            when (address.info.isActive ?: "") {
                "update" -> mBinding.pvzIsNotActiveMessage.setText(R.string.pvz_is_not_active_update)
                "inactive" -> mBinding.pvzIsNotActiveMessage.setText(R.string.pvz_is_not_active_text)
            }

            mBinding.trashBtn.setOnClickListener { listener.onTrashButtonClick(address, position) }    // delete address item
            // The radio button and the description area both report a selection, using the
            // position captured at this bind.
            mBinding.address.setOnClickListener { listener.onRadioButtonClick(address, position) }      // select address item
            mBinding.blockDescription.setOnClickListener { listener.onRadioButtonClick(address, position) }     // select address item
        }
    }

}
