/*
 * Fills one favorite shop row from its view state. The radio button shows the address and the
 * selected flag. The warning block is shown only when the shop is the default, is selected and is
 * not a pickup point. Taps on the radio button or on the delete button go back to the list owner
 * through the constructor callbacks. The delete callback defaults to doing nothing, so a holder
 * built without one ignores taps on delete. Each bind sets new listeners, so a recycled row
 * reports the shop it currently shows.
 */
package ru.talvorix.fixprice.application.delivery_type.favorite_address.ui

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.talvorix.fixprice.databinding.FavoriteShopItemBinding
import ru.talvorix.fixprice.rest.favorite_addresses.FavoriteShopResponse

class FavoriteShopViewHolder(
    private val itemBinding: FavoriteShopItemBinding,
    private val onShopSelected: (favoriteShopResponse: FavoriteShopResponse) -> Unit,
    private val onShopDelete: (id: Int?, address: String?) -> Unit = { _, _ -> }

) : RecyclerView.ViewHolder(itemBinding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(favoriteShop: FavoriteShopViewState) {
        itemBinding.shopRb.text = favoriteShop.favoriteShopResponse.address
        itemBinding.shopRb.isChecked = favoriteShop.favoriteShopResponse.selected

        itemBinding.shopIsNotActiveBlock.visibility =
            if (favoriteShop.favoriteShopResponse.default
                && favoriteShop.favoriteShopResponse.isPickup.not()
                && favoriteShop.favoriteShopResponse.selected
                )
                View.VISIBLE
            else
                View.GONE

        itemBinding.shopRb.setOnClickListener {
            onShopSelected(favoriteShop.favoriteShopResponse)
        }

        itemBinding.deleteBtn.setOnClickListener {
            onShopDelete(favoriteShop.favoriteShopResponse.id, favoriteShop.favoriteShopResponse.address)
        }
    }

}
