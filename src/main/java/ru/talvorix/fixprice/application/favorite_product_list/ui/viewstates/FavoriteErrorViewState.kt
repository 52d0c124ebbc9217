/*
 * State for an error row, whose message starts empty and is set after construction.
 */
package ru.talvorix.fixprice.application.favorite_product_list.ui.viewstates

class FavoriteErrorViewState : FavoriteBaseViewState {
    override val itemType = FavoriteBaseViewState.ERROR
    var message = ""
}
