/*
 * Receives the adapter position of a tapped try-again button.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui.listeners

interface ErrorClickListener {
    fun onTryAgainBtnClicked(position: Int)
}
