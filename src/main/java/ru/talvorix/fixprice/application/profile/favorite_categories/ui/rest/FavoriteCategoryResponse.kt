/*
 * Gson model of the picker's data: the header texts and link, plus the groups to choose from.
 * Every field is nullable and stays null when the response omits it.
 */
package ru.talvorix.fixprice.application.profile.favorite_categories.ui.rest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.talvorix.fixprice.application.profile.favorite_categories.ui.common.FavoriteCategoryItem

/**
 * The product groups a user can pick as favourites, with the texts of the picker's header.
 */
class FavoriteCategoryResponse {
    @Expose @SerializedName("text") var text: String? = null
    @Expose @SerializedName("title") var title: String? = null
    @Expose @SerializedName("shortText") var shortText: String? = null
    @Expose @SerializedName("link") var link: String? = null
    @Expose @SerializedName("groups") var groups: List<FavoriteCategoryItem>? = null
}
