package ru.talvorix.fixprice.orm.directory.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import java.util.Date
import ru.talvorix.fixprice.orm.directory.DateTimeConverter

@Entity(tableName = "CATALOG_SEARCH_HISTORY")
@TypeConverters(DateTimeConverter::class)
class CatalogSearchHistory(
    @PrimaryKey(autoGenerate = true) var id: Long? = null,
    @ColumnInfo(name = "search_query") var keyword: String,
    @ColumnInfo(name = "date_time") var lastUsageDateTime: Date? = null
) {
    /**
     * This only changes the object; the row must be saved again for the new time to persist.
     */
    fun updateDateTime() {
        lastUsageDateTime = Date()
    }
}
