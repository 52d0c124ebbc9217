/*
 * Loading row marker with no data; only its PROGRESS item type matters.
 */
package ru.talvorix.fixprice.application.favorite_product_list.ui.viewstates

class FavoriteProgressViewState : FavoriteBaseViewState {
    override val itemType = FavoriteBaseViewState.PROGRESS
}
