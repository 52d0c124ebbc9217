/*
 * Gson-serialized entry that names one liked group by its nullable likeGroupId.
 */
package ru.talvorix.fixprice.application.profile.favorite_categories.ui.rest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FavoriteGroup (@Expose @SerializedName("likeGroupId") var likeGroupId: Long? = null)
