/*
 * A list row holding the header texts and link; getTypo returns HEADER to set it apart from other
 * FavoriteCategoryDelimeter rows.
 */
package ru.talvorix.fixprice.application.profile.favorite_categories.ui.common

/**
 * The header row of the favourite categories list: the texts and link that come with the groups.
 */
data class FavoriteCategoryHeaderItem(
    val text: String?,
    val title: String?,
    val shortText: String?,
    val link: String?
) : FavoriteCategoryDelimeter {

    override fun getTypo(): Int = HEADER
}
