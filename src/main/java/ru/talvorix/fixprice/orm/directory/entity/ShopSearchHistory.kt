/*
 * Room table of past shop searches; keyword is stored in the search_query column, and ids are
 * generated on insert.
 */
package ru.talvorix.fixprice.orm.directory.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "SHOP_SEARCH_HISTORY")
class ShopSearchHistory(
    @PrimaryKey(autoGenerate = true) var id: Long? = null,
    @ColumnInfo(name = "search_query") var keyword: String? = null
)
