/*
 * Room row recording whether the user confirmed being 18 or older; the id is passed in, not
 * generated.
 */
package ru.talvorix.fixprice.orm.directory.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "USER_AGE_CONFIRMATION")
class UserAgeConfirmationDbModel(
    @PrimaryKey val id: Long,
    @ColumnInfo(name = "is_18_confirmed") private val is18Confirmed: Boolean
) {
    /**
     * The field is private, so reads go through this method.
     */
    fun is18Confirmed() = is18Confirmed
}
