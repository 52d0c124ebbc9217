/*
 * Wraps a favorite shop response as a list row whose itemType is always SHOP.
 */
package ru.talvorix.fixprice.application.delivery_type.favorite_address.ui

import ru.talvorix.fixprice.rest.favorite_addresses.FavoriteShopResponse

class FavoriteShopViewState(
    val favoriteShopResponse: FavoriteShopResponse
) : FavoriteAddressesBaseViewState {

    override val itemType = FavoriteAddressesBaseViewState.SHOP

}
