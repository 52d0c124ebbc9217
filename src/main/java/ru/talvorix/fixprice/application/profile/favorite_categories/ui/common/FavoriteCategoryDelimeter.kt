/*
 * Lets list rows report their view type: HEADER is 0 and ITEM is 1.
 */
package ru.talvorix.fixprice.application.profile.favorite_categories.ui.common

interface FavoriteCategoryDelimeter {

    fun getTypo():Int

}

var HEADER = 0
var ITEM = 1
