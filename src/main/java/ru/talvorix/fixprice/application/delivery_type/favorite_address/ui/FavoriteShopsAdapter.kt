/*
 * Shows favorite shop rows followed by a footer row in a RecyclerView, and passes row and footer
 * clicks to the constructor callbacks. swapShops rebuilds the list and re-appends the stored
 * footer state. updateFooter records a new footer state and then either patches the footer already
 * in the list or appends it. Each state's itemType picks the shop or footer holder, for both
 * creating and binding.
 */
package ru.talvorix.fixprice.application.delivery_type.favorite_address.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.talvorix.fixprice.databinding.FavoriteShopItemBinding
import ru.talvorix.fixprice.databinding.FavoriteShopsFooterItemBinding
import ru.talvorix.fixprice.rest.favorite_addresses.FavoriteShopResponse

class FavoriteShopsAdapter(
    private val onShopSelected: (shop: FavoriteShopResponse) -> Unit = {},
    private val onShopChoose: () -> Unit = {},
    private val onAddShop: () -> Unit = {},
    private val onShopDelete: (id: Int?, title: String?) -> Unit = { _, _ -> },
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items = mutableListOf<FavoriteAddressesBaseViewState>()
    private var footerViewState: FooterViewState? = null

    fun swapShops(shopList: List<FavoriteAddressesBaseViewState>) {
        items.clear()
        items.addAll(0, shopList)
        // The footer is held apart from the shops, so each swap re-adds it at the end; until
        // updateFooter has run, no footer row is shown.
        footerViewState?.let { items.add(it) }
        // The notify runs inside this call, so the list and the adapter never disagree.
        notifyDataSetChanged()
    }

    fun updateFooter(footerViewState: FooterViewState) {
        this.footerViewState = footerViewState
        // An existing footer keeps its object in the list and only has its flags copied over, so
        // only its row is redrawn.
        val state = items.firstOrNull { it.itemType == TYPE_FOOTER }
        (state as? FooterViewState)?.let {
            val position = items.indexOf(it)
            it.isLimitExceeded = footerViewState.isLimitExceeded
            it.blockChoose = footerViewState.blockChoose
            if (position != -1) {
                notifyItemChanged(position)
            }
        } ?: run {
            // With no footer in the list yet, the state goes at the end, so after three shops it
            // lands at index 3.
            items.add(footerViewState)
            notifyItemInserted(items.indexOf(footerViewState))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than TYPE_ITEM, including the -1 from getItemViewType, gets a footer
        // holder.
        return if (viewType == TYPE_ITEM) {
            FavoriteShopViewHolder(
                itemBinding = FavoriteShopItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onShopSelected = onShopSelected,
                onShopDelete = onShopDelete,
            )
        } else {
            FavoriteShopsFooterViewHolder(
                itemBinding = FavoriteShopsFooterItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onShopChoose = onShopChoose,
                onAddShop = onAddShop,
            )
        }
    }

    override fun getItemCount(): Int = items.count()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewState = items[position]
        // The casts require each state's itemType to match its class; a mismatch throws
        // ClassCastException.
        if (viewState.itemType == TYPE_ITEM) {
            (holder as FavoriteShopViewHolder).bind(viewState as FavoriteShopViewState)
        } else {
            (holder as FavoriteShopsFooterViewHolder).bind(viewState as FooterViewState)
        }
    }

    override fun getItemViewType(adapterPosition: Int): Int {
        // A position past the end yields -1 rather than an index error.
        return if (adapterPosition < items.size) items[adapterPosition].itemType else -1
    }

    companion object {
        /**
         * These values must match the itemType the states report; FooterViewState reports 1.
         */
        private const val TYPE_ITEM = 0
        private const val TYPE_FOOTER = 1
    }

}
