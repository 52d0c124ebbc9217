/*
 * Mutable state of one product row. The product, its cart entry and the pending cart operation
 * together decide how the card is drawn.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates

import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductItemV2
import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartProduct

/**
 * PRODUCT row: the product, whether and how it is in the cart, and the cart operation running for
 * it.
 */
class ProductViewState(
    var product: ProductItemV2,
    var inCart: Boolean = false,
    var productCardState: ProductCardState = ProductCardState.NotAddedToCart()
) : BaseViewState {

    /**
     * Its count is one of the two values SeasonDiffItemCallback compares. Changing it makes the
     * row rebind.
     */
    var cartProduct: CartProduct? = null

    /**
     * Starts at DEFAULT. It is compared with the old row's value by SeasonDiffItemCallback, so
     * setting it triggers a rebind.
     */
    var state: State = State.DEFAULT

    override val itemType: Int
        get() = BaseViewState.PRODUCT
}
