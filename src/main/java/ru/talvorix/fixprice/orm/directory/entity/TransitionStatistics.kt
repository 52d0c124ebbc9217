package ru.talvorix.fixprice.orm.directory.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import java.util.Date
import ru.talvorix.fixprice.orm.directory.DateTimeConverter

/**
 * How often a window (by tag) was opened, and when last.
 */
@Entity(tableName = "TRANSITION_STATISTICS")
@TypeConverters(DateTimeConverter::class)
class TransitionStatistics(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    @ColumnInfo(name = "window_tag") var window_tag: String,
    @ColumnInfo(name = "transation_count", defaultValue = "0") var transation_count: Int = 0,
    @ColumnInfo(name = "last_date_open", defaultValue = "CURRENT_TIMESTAMP") var last_date_open: Date? = null
)
