/*
 * Turns a Room relation result into FavoriteCategorySelectedResponse, copying the text fields
 * directly and making each group a FavoriteCategoryItem.
 */
package ru.talvorix.fixprice.orm.directory.entity

import androidx.room.Embedded
import androidx.room.Relation
import ru.talvorix.fixprice.application.profile.favorite_categories.ui.common.FavoriteCategoryItem
import ru.talvorix.fixprice.application.profile.favorite_categories.ui.rest.FavoriteCategorySelectedResponse

/**
 * The stored favourite-categories answer: its text row and the groups that point at it.
 */
class LikeGroupInfo(
    @Embedded var text: LikeGroupText,
    @Relation(parentColumn = "text_id", entityColumn = "group_text_id")
    var groups: List<LikeGroup>?
) {
    /**
     * Each call builds a new response; text and likeGroups come from the embedded text row.
     */
    fun toFavoriteCategoriesRepsonse() = FavoriteCategorySelectedResponse().also { response ->
        response.text = text.text
        response.likeGroups = text.likeGroups
        // A null groups list stays null in the response rather than becoming empty. groupTextId is
        // not copied.
        response.groups = groups?.map { group ->
            FavoriteCategoryItem().apply {
                likeGroupId = group.likeGroupId
                src = group.src
                likeGroupName = group.likeGroupName
            }
        }
    }
}
