/*
 * List row for one selectable like group, read by Gson from id, image path and name. It reports
 * the ITEM view type and converts to a LikeGroup entity.
 */
package ru.talvorix.fixprice.application.profile.favorite_categories.ui.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.talvorix.fixprice.orm.directory.entity.LikeGroup

class FavoriteCategoryItem : FavoriteCategoryDelimeter {

    @Expose
    @SerializedName("likeGroupId")
    var likeGroupId: Long = 0

    @Expose
    @SerializedName("src")
    var src: String = ""

    @Expose
    @SerializedName("likeGroupName")
    var likeGroupName: String = ""

    var selected: Boolean = false

    override fun getTypo(): Int {
        return ITEM
    }

    fun toLikeGroup():LikeGroup{
        return LikeGroup(likeGroupId, src, likeGroupName)
    }
}
