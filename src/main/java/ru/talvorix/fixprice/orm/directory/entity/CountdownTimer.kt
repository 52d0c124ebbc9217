package ru.talvorix.fixprice.orm.directory.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The resend countdown of one code-sending method; countdownEnd is an epoch time in milliseconds.
 */
@Entity(tableName = "COUNTDOWN_TIMER")
class CountdownTimer(
    @PrimaryKey var type: Int? = null,
    @ColumnInfo(name = "destination", defaultValue = "") var destination: String? = "",
    @ColumnInfo(name = "countdownend", defaultValue = "0") var countdownEnd: Long = 0,
    @ColumnInfo(name = "method") var method: String = "",
    @ColumnInfo(name = "confirmed", defaultValue = "false") var confirmed: Boolean = false
)
