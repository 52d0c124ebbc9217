/*
 * Contract for favorite list rows: each state reports its row kind as one of the companion
 * constants.
 */
package ru.talvorix.fixprice.application.favorite_product_list.ui.viewstates

interface FavoriteBaseViewState {

    val itemType: Int

    companion object {
        const val EMPTY = 0
        const val PRODUCT = 2
        const val PROGRESS = 5
        const val ERROR = 6
    }
}
