/*
 * Stores one favourite product per row, linking a user to a product id along with a sync flag.
 */
package ru.talvorix.fixprice.orm.directory.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

/**
 * On insert, Room lets SQLite assign an id when it is null; SyncState.Converter turns Sync into
 * the stored sync_flag value.
 */
@Entity(tableName = "FAVORITE_PRODUCT")
@TypeConverters(SyncState.Converter::class)
class FavoriteProduct(
    @PrimaryKey(autoGenerate = true) var id: Long? = null,
    @ColumnInfo(name = "user") var First_User_Id: String? = null,
    @ColumnInfo(name = "product_id") var Product_Id: Long? = null,
    @ColumnInfo(name = "sync_flag") var Sync: SyncState? = null
)
