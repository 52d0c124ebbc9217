/*
 * Shared contract for favorite address list rows, where itemType tells shop rows from footer rows.
 */
package ru.talvorix.fixprice.application.delivery_type.favorite_address.ui

interface FavoriteAddressesBaseViewState {

    val itemType: Int

    companion object {
        const val SHOP = 0
        const val FOOTER = 1
    }
}
