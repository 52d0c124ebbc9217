/*
 * Mutable view of a product for favorites: its id and favorite flag.
 */
package ru.talvorix.fixprice.common.domain

interface FavoriteProductNavigation {
    var isFavorite: Boolean
    var id: Int
}
