package ru.talvorix.fixprice.orm.directory.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The one settings row: the chosen shop and profile cities (as JSON) and the pickup pfm.
 */
@Entity(tableName = "USER_SETTING")
class UserSetting(
    @PrimaryKey(autoGenerate = true) var id: Long? = null,
    @ColumnInfo(name = "shop_city", defaultValue = "") var shopCity: String = "",
    @ColumnInfo(name = "profile_city", defaultValue = "") var profileCity: String = "",
    @ColumnInfo(name = "pfm", defaultValue = "") var pfm: String = ""
)
