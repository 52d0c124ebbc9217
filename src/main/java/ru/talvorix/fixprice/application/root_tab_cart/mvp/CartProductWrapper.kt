/*
 * A mutable holder for one cart line: the product may be null, and every flag starts false with
 * state DEFAULT. All fields are var and are changed in place.
 */
package ru.talvorix.fixprice.application.root_tab_cart.mvp

import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.State

/**
 * A cart line as the cart screen shows it: the product and the screen's own flags for it (marked
 * for removal, undone, how it renders, the cart operation running for it).
 */
class CartProductWrapper(var cartProduct: CartProduct?) {
    var trash: Boolean = false
    var isDeleted: Boolean = false
    var state: State = State.DEFAULT
    var outOfStock: Boolean = false
    var isVariantChooseAvailable: Boolean = false
    var isCommentVisible: Boolean = false
    var showQrMark: Boolean = false
    var warhouse: Boolean = false
    var synchronizationError: Boolean = false
}
