/*
 * Shows a mixed list of a button bar, notification messages and flat addresses in a RecyclerView,
 * each kind with its own layout and holder. The caller hands over the whole list through
 * swapItems. getItemViewType returns each item's type code; onCreateViewHolder turns that code
 * into a layout, and onBindViewHolder casts the holder to match. Clicks go to the ClickListener
 * given at construction. The insert, remove and change calls only send notifications and read from
 * the list last passed to swapItems, so the caller must have changed that list already.
 */
package ru.talvorix.fixprice.application.delivery_type.favorite_address.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.databinding.FavoriteAddressButtonItemBinding
import ru.talvorix.fixprice.databinding.FavoriteAddressFlatItemBinding
import ru.talvorix.fixprice.databinding.FavoriteAddressNotificationItemBinding
import ru.talvorix.fixprice.rest.favorite_addresses.FlatAddress

class FavoriteAddressFlatAdapter(private val listener: ClickListener): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until swapItems is called.
     */
    private var addressList: List<FavoriteAddressItem> = mutableListOf()

    /**
     * Each subclass fixes its own type code, and getItemViewType returns it unchanged. A new
     * subclass therefore needs a new constant and a branch in onCreateViewHolder, or creating its
     * holder throws.
     */
    sealed class FavoriteAddressItem(val type: Int) {
        // The flags are var, so they can be changed in place and then shown by rebinding that row,
        // for example with updateItem.
        data class Buttons(var addButtonEnable: Boolean = true, var chooseButtonEnable: Boolean = true): FavoriteAddressItem(BUTTONS)
        data class Notification(val message: String): FavoriteAddressItem(NOTIFICATION)
        data class Address(val info: FlatAddress): FavoriteAddressItem(ADDRESS)
        companion object {
            const val BUTTONS = 1
            const val NOTIFICATION = 2
            const val ADDRESS = 3
        }
    }

    inner class ButtonsViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        private val mBinding = FavoriteAddressButtonItemBinding.bind(itemView)

        fun bind(buttons: FavoriteAddressItem.Buttons, position: Int) {

            mBinding.apply {
                addAddressBtn.isEnabled = buttons.addButtonEnable
                addAddressBtnText.isEnabled = buttons.addButtonEnable
                // When adding is disabled, the plus icon is removed from the layout (GONE frees
                // its space), while the button and its text stay visible but disabled.
                plusImage.visibility = if (buttons.addButtonEnable) View.VISIBLE else View.GONE
                // These listeners do not depend on the bound item, so setting them again on each
                // rebind just replaces the earlier ones.
                addAddressBtn.setOnClickListener { listener.onAddButtonClick() }
                chooseBtn.setOnClickListener { listener.onChooseButtonClick() }
                chooseBtn.isEnabled = buttons.chooseButtonEnable
            }

        }
    }

    inner class NotificationViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        private val mBinding = FavoriteAddressNotificationItemBinding.bind(itemView)

        fun bind(notification: FavoriteAddressItem.Notification, position: Int) {

            mBinding.apply {
                message.text = notification.message
            }

        }
    }

    inner class AddressViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        private val mBinding = FavoriteAddressFlatItemBinding.bind(itemView)

        fun bind(address: FavoriteAddressItem.Address, position: Int) {

            mBinding.apply {
                address.info.let {
                    this.address.text = it.fullAddress
                }
                // The checked state is set from isSelected on every bind, so a change in the data
                // shows only after this row is rebound.
                this.address.isChecked = address.info.isSelected
                // The position is read when the click arrives, so an insert or removal without
                // rebind does not leave it stale.
                editBtn.setOnClickListener {
                    // Clicks that arrive while the row has no adapter position, such as during its
                    // removal, are dropped instead of reporting NO_POSITION.
                    val pos = adapterPosition
                    if (pos != RecyclerView.NO_POSITION) listener.onEditButtonClick(address, pos)
                }
                trashBtn.setOnClickListener {
                    val pos = adapterPosition
                    if (pos != RecyclerView.NO_POSITION) listener.onTrashButtonClick(address, pos)
                }
                this.address.setOnClickListener {
                    val pos = adapterPosition
                    if (pos != RecyclerView.NO_POSITION) listener.onRadioButtonClick(address, pos)
                }
            }

        }
    }

    /**
     * The list reference is stored as given, and every visible row is rebound with no item
     * animations.
     */
    fun swapItems(newItems: List<FavoriteAddressItem>) {
        addressList = newItems
        notifyDataSetChanged()
    }

    /**
     * Like deleteItem and insertItem, this does not touch addressList. For example, to remove row
     * 2 the caller first removes it from the list it passed in and then calls deleteItem(2).
     * Otherwise the count RecyclerView expects and getItemCount disagree.
     */
    fun updateItem(position: Int) {
        notifyItemChanged(position)
    }

    fun deleteItem(position: Int) {
        notifyItemRemoved(position)
    }

    fun insertItem(position: Int) {
        notifyItemInserted(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only codes produced by getItemViewType arrive here, so the else branch is reached only
        // if a new type code has no branch.
        return when(viewType) {
            FavoriteAddressItem.BUTTONS -> onCreateButtonsViewHolder(parent)
            FavoriteAddressItem.NOTIFICATION -> onCreateNotificationViewHolder(parent)
            FavoriteAddressItem.ADDRESS -> onCreateAddressViewHolder(parent)
            else -> throw IllegalStateException("Unknown type in FavoriteAddressFlatAdapter")
        }
    }

    private fun onCreateButtonsViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.favorite_address_button_item, parent, false)
        return ButtonsViewHolder(view)
    }

    private fun onCreateNotificationViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.favorite_address_notification_item, parent, false)
        return NotificationViewHolder(view)
    }

    private fun onCreateAddressViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.favorite_address_flat_item, parent, false)
        return AddressViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holder and item agree because both come from the same type code. Since the class is
        // sealed, every item matches one of the three branches.
        val item = addressList[position]
        if (item is FavoriteAddressItem.Buttons) {
            (holder as ButtonsViewHolder).bind(item, position)
        }
        else if (item is FavoriteAddressItem.Notification) {
            (holder as NotificationViewHolder).bind(item, position)
        }
        else if (item is FavoriteAddressItem.Address) {
            (holder as AddressViewHolder).bind(item, position)
        }
    }

    override fun getItemCount() = addressList.size

    /**
     * For example, an Address item returns 3, which selects the favorite_address_flat_item layout.
     */
    override fun getItemViewType(position: Int) = addressList[position].type

    /**
     * Address callbacks pass the row's current position at click time.
     */
    interface ClickListener {
        fun onAddButtonClick()
        fun onChooseButtonClick()
        fun onEditButtonClick(address: FavoriteAddressItem.Address, position: Int)
        fun onTrashButtonClick(address: FavoriteAddressItem.Address, position: Int)
        fun onRadioButtonClick(address: FavoriteAddressItem.Address, position: Int)
    }

}
