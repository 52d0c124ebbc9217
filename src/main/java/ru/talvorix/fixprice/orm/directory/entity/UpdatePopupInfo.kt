package ru.talvorix.fixprice.orm.directory.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import java.util.Date
import ru.talvorix.fixprice.orm.directory.DateTimeConverter

/**
 * What the app-update pop-up last knew: whether to show it, for which version, and whether the
 * update is forced.
 */
@Entity(tableName = "UPDATE_POPUP_INFO")
@TypeConverters(DateTimeConverter::class)
class UpdatePopupInfo(
    @PrimaryKey var id: Long = 0,
    @ColumnInfo(name = "popup", defaultValue = "0") var popup: Boolean = false,
    @ColumnInfo(name = "version", defaultValue = "") var version: String = "",
    @ColumnInfo(name = "force", defaultValue = "0") var force: Boolean = false,
    @ColumnInfo(name = "date_update", defaultValue = "CURRENT_TIMESTAMP") var dateUpdate: Date = Date()
)
