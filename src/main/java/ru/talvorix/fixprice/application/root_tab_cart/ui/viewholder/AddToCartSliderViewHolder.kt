/*
 * Binds one slider row, made of the header text and a horizontal TitleCommonAdapter. The adapter
 * is built once per holder and reused each time the row is bound again. Product refreshes from
 * outside reach the cards through updateProduct and notifyProductChanged without rebinding the
 * row.
 */
package ru.talvorix.fixprice.application.root_tab_cart.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.talvorix.fixprice.GlideRequests
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState
import ru.talvorix.fixprice.application.root_tab_title.mvp.model.TitleSliderItem
import ru.talvorix.fixprice.application.root_tab_title.ui.TitleCommonAdapter
import ru.talvorix.fixprice.application.root_tab_title.ui.TitleProductItemClickListener
import ru.talvorix.fixprice.application.user_age_confirmation.UserAgeConfirmationModel
import ru.talvorix.fixprice.databinding.CartAddToOrderSliderLayoutBinding

/**
 * The "add to your order" slider below the cart's products: a header and a horizontal product list
 * whose cards report to the slider's presenter.
 */
class AddToCartSliderViewHolder(
    itemView: View,
    glideRequests: GlideRequests,
    listener: TitleProductItemClickListener,
    userAgeConfirmationModel: UserAgeConfirmationModel
) : RecyclerView.ViewHolder(itemView) {

    private val binding = CartAddToOrderSliderLayoutBinding.bind(itemView)
    /**
     * Built with the holder and kept across binds, so the inner list's adapter is never swapped
     * when the row is recycled.
     */
    private val adapter = TitleCommonAdapter(itemView.context, glideRequests, listener, userAgeConfirmationModel)

    init {
        // The layout manager is set once here rather than in bind, so rebinding a recycled row
        // does not replace it.
        binding.rvSliderItems.layoutManager =
            LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvSliderItems.adapter = adapter
    }

    fun bind(titleSliderItem: TitleSliderItem) {
        // orEmpty clears the header on a recycled row whose new item has no title.
        binding.tvSliderHeader.text = titleSliderItem.title.orEmpty()
        // A slider without products is the loading placeholder: the adapter keeps its filler cards.
        if (titleSliderItem.products.isNotEmpty()) adapter.update(titleSliderItem.products)
        else adapter.notifyProductChanged()
    }

    /**
     * Refreshes one card through the inner adapter and leaves the rest of the slider as it is.
     */
    fun updateProduct(productViewState: ProductViewState) {
        adapter.updateProduct(productViewState)
    }

    /**
     * Redraws the existing cards without changing the list they show.
     */
    fun notifyProductChanged() {
        adapter.notifyProductChanged()
    }
}
