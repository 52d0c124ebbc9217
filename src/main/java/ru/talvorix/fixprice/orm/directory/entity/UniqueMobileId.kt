package ru.talvorix.fixprice.orm.directory.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A push token and whether it has been sent to the server for this app version.
 */
@Entity(tableName = "MOBILE_ID")
class UniqueMobileId(
    @PrimaryKey @ColumnInfo(name = "unique_id") var unique_id: String,
    @ColumnInfo(name = "app_version") var appVersion: String,
    @ColumnInfo(name = "synced") var synced: Boolean = false
)
