/*
 * Gson request body that carries a nullable list of favorite groups under the JSON key "groups".
 */
package ru.talvorix.fixprice.application.profile.favorite_categories.ui.rest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FavoriteCategoryRequest {
    @Expose
    @SerializedName("groups")
    var groups: List<FavoriteGroup>? = null
}
