/*
 * Gson model of the message after saving: title and shortText, each null when absent, of the same
 * nullable type that showSuccessMessage takes.
 */
package ru.talvorix.fixprice.application.profile.favorite_categories.ui.rest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The message shown after the favourite groups are saved.
 */
class FavoriteCategoryText {
    @Expose @SerializedName("title") var title: String? = null
    @Expose @SerializedName("shortText") var shortText: String? = null
}
