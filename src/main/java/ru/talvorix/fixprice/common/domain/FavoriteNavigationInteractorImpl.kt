/*
 * Handles favorite changes by passing only the product's id to FavoriteBridgeInteractor; the
 * product's isFavorite flag is neither read nor changed here.
 */
package ru.talvorix.fixprice.common.domain

import ru.talvorix.fixprice.common.mvp.favorites.bridge.FavoriteBridgeInteractor

class FavoriteNavigationInteractorImpl(val favoriteBridgeInteractor: FavoriteBridgeInteractor) :
        FavoriteNavigationInteractor {

    override fun addToFavorite(product: FavoriteProductNavigation) {
        favoriteBridgeInteractor.addToFavorite(product.id)
    }

    override fun removeFromFavorite(product: FavoriteProductNavigation) {
        favoriteBridgeInteractor.removeFromFavorite(product.id)
    }
}
