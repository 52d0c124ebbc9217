/*
 * Callback that reports the adapter position of an error row whose retry control was tapped.
 */
package ru.talvorix.fixprice.application.favorite_product_list.ui.listeners

interface FavoriteErrorClickListener {
    fun onTryAgainBtnClicked(position: Int)
}
