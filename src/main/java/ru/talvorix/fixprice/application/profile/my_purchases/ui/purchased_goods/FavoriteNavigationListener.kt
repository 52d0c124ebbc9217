/*
 * Declares callbacks that add a product to favorites or remove it, passing it as
 * FavoriteProductNavigation.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui.purchased_goods

import ru.talvorix.fixprice.common.domain.FavoriteProductNavigation

interface FavoriteNavigationListener {
    fun addToFavorite(product: FavoriteProductNavigation)
    fun removeFromFavorite(product: FavoriteProductNavigation)
}
