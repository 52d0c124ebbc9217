/*
 * Wraps a favourite product with the client state the list needs: whether it is in the cart, its
 * cart line, the card's cart state and a State flag.
 */
package ru.talvorix.fixprice.application.favorite_product_list.ui.viewstates

import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductCardState
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.State
import ru.talvorix.fixprice.application.favorite_product_list.mvp.FavoriteProductV2
import ru.talvorix.fixprice.application.root_tab_cart.mvp.CartProduct

/**
 * PRODUCT row of the favourites list, with the product's cart line and card state.
 */
class FavoriteProductViewState(
    var product: FavoriteProductV2,
    var inCart: Boolean = false
) : FavoriteBaseViewState {

    /**
     * Null while the product has no cart line.
     */
    var cartProduct: CartProduct? = null

    /**
     * Starts as not added to cart.
     */
    var productCardState: ProductCardState = ProductCardState.NotAddedToCart()

    var state: State = State.DEFAULT

    /**
     * Fixed to PRODUCT for every instance.
     */
    override val itemType = FavoriteBaseViewState.PRODUCT
}
