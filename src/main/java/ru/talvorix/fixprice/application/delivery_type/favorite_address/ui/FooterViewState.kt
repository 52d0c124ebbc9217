/*
 * Mutable footer state; itemType 1 makes the adapter use the footer holder.
 */
package ru.talvorix.fixprice.application.delivery_type.favorite_address.ui

class FooterViewState : FavoriteAddressesBaseViewState {
    var isLimitExceeded: Boolean = false
    override val itemType: Int = 1
    var blockChoose: Boolean = false
}
