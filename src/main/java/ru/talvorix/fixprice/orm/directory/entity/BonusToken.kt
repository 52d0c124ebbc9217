/*
 * Room and Gson entity whose expiry check compares the seconds elapsed since tokenTime with
 * expireTime.
 */
package ru.talvorix.fixprice.orm.directory.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Calendar

/**
 * The loyalty barcode token: the server sends token and expireTime (seconds it lives); tokenTime is
 * when it was saved, in epoch milliseconds. One row.
 */
@Entity(tableName = "BONUS_TOKEN")
class BonusToken(
    @PrimaryKey var id: Long = 1,
    @Expose @SerializedName("token") private var token: String? = null,
    var tokenTime: Long? = null,
    @Expose @SerializedName("expireTime") private var expireTime: Long = 0
) {
    fun getToken() = token

    fun getExpireTime() = expireTime

    /** Seconds since the token was saved. */
    fun elapsedTime(): Long =
        tokenTime?.let { (Calendar.getInstance().timeInMillis - it) / 1000 } ?: expireTime

    /**
     * Without tokenTime, elapsedTime returns expireTime, so the token counts as expired. Example:
     * saved 90,000 ms ago with expireTime 60 gives 90 >= 60, which is expired.
     */
    fun isExpired() = elapsedTime() >= expireTime
}
