/*
 * Room entity counting the shows of the popup named by popupWindowId; every column is nullable.
 */
package ru.talvorix.fixprice.orm.directory.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "POPUPSHOWCOUNT")
class PopupShowCount(
    @PrimaryKey(autoGenerate = true) var id: Long? = null,
    var popupWindowId: Long? = null,
    var showCount: Int? = null
)
