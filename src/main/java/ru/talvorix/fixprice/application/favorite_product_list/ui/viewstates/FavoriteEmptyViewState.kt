/*
 * State for an empty-list row, carrying the mutable message its holder displays.
 */
package ru.talvorix.fixprice.application.favorite_product_list.ui.viewstates

class FavoriteEmptyViewState(
        var message: String
) : FavoriteBaseViewState {
    override val itemType = FavoriteBaseViewState.EMPTY
}
