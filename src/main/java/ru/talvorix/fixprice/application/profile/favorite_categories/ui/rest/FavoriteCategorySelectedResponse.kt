/*
 * Gson model of the chosen favourites. text and likeGroups default to empty and groups to null
 * when the response leaves them out.
 */
package ru.talvorix.fixprice.application.profile.favorite_categories.ui.rest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.talvorix.fixprice.application.profile.favorite_categories.ui.common.FavoriteCategoryItem

/**
 * The user's favourite groups, with a text about them and their names as one HTML text.
 */
class FavoriteCategorySelectedResponse {
    @Expose @SerializedName("text") var text: String = ""
    @Expose @SerializedName("likeGroups") var likeGroups: String = ""
    @Expose @SerializedName("groups") var groups: List<FavoriteCategoryItem>? = null
}
