/*
 * Gson-mapped like-group id and name; the id may be missing (null), while the name defaults to
 * empty.
 */
package ru.talvorix.fixprice.application.profile.favorite_categories.ui.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FavoriteCategory(
        @SerializedName("likeGroupId")
        @Expose
        var likeGroupId:Int? = null,

        @SerializedName("likeGroupName")
        @Expose
        var likeGroupName:String = "")
