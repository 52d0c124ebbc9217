package ru.talvorix.fixprice.orm.directory.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "USER_AGE_CONFIRMATION")
class UserAgeConfirmationDbModel(
    @PrimaryKey var id: Long,
    @ColumnInfo(name = "is_18_confirmed") var is18Confirmed: Boolean
)
