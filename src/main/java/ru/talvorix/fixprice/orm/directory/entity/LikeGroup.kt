package ru.talvorix.fixprice.orm.directory.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A favourite category the user picked; groupTextId points at its LIKE_GROUP_TEXT row.
 */
@Entity(tableName = "LIKE_GROUP")
class LikeGroup(
    @PrimaryKey @ColumnInfo(name = "like_group_id") var likeGroupId: Long,
    @ColumnInfo(name = "src", defaultValue = "") var src: String = "",
    @ColumnInfo(name = "like_group_name", defaultValue = "") var likeGroupName: String = "",
    @ColumnInfo(name = "group_text_id") var groupTextId: Long = 0
)
