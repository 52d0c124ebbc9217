package ru.talvorix.fixprice.orm.directory.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The text shown for the picked favourite categories.
 */
@Entity(tableName = "LIKE_GROUP_TEXT")
class LikeGroupText(
    var text: String,
    var likeGroups: String,
    @PrimaryKey @ColumnInfo(name = "text_id") var textId: Long = 0
)
