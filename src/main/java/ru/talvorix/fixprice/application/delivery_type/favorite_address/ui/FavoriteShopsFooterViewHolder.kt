/*
 * Binds a footer state to the footer row. When the limit is exceeded, it shows the limit block and
 * dims and disables the add-address button with its icon removed; otherwise it restores the icon,
 * full opacity and enabled state. The choose button is enabled unless blockChoose is set, and both
 * buttons forward clicks to the callbacks.
 */
package ru.talvorix.fixprice.application.delivery_type.favorite_address.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.talvorix.fixprice.R
import ru.talvorix.fixprice.databinding.FavoriteShopsFooterItemBinding

class FavoriteShopsFooterViewHolder(
    private val itemBinding: FavoriteShopsFooterItemBinding,
    private val onShopChoose: () -> Unit,
    private val onAddShop: () -> Unit,
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(footerViewState: FooterViewState) {
        itemBinding.run {
            limitExceededBlock.visibility =
                if (footerViewState.isLimitExceeded) View.VISIBLE else View.GONE
            with(addAddress) {
                if (footerViewState.isLimitExceeded) {
                    // Both branches set all three properties, because a recycled holder keeps the
                    // last bind's values.
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    alpha = 0.5f
                    isEnabled = false
                } else {
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_add, 0, 0, 0)
                    alpha = 1f
                    isEnabled = true
                }
            }
            with(chooseBtn) {
                isEnabled = !footerViewState.blockChoose
                setOnClickListener { onShopChoose() }
            }
            addAddress.setOnClickListener { onAddShop() }
        }
    }

}
