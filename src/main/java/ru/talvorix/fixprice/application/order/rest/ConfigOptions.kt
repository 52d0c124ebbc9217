package ru.talvorix.fixprice.application.order.rest

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One remote setting (alias and value) as the config endpoint sends it; also the row of the
 * CONFIGS table that keeps the last loaded settings.
 */
@Entity(tableName = "CONFIGS")
class ConfigOptions(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    @SerializedName("id")
    @Expose
    var id: Long? = null,

    @ColumnInfo(name = "alias")
    @SerializedName("alias")
    @Expose
    var alias: String? = null,

    @ColumnInfo(name = "value")
    @SerializedName("value")
    @Expose
    var value: String? = null,

    @ColumnInfo(name = "title")
    @SerializedName("title")
    @Expose
    var title: String? = null
)
