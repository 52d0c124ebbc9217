/*
 * Room table recording, per story id, whether that story was viewed; the caller supplies the key.
 */
package ru.talvorix.fixprice.orm.directory.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "STORY_TABLE")
class StoryDbModel(
    @PrimaryKey @ColumnInfo(name = "story_id") var id: Long,
    @ColumnInfo(name = "is_story_viewed") var isStoryViewed: Boolean
)
