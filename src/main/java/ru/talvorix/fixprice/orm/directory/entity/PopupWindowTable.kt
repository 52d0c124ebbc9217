/*
 * Stores one pop-up per row: its page, source, text, and flags for showing it once and whether it
 * was shown.
 */
package ru.talvorix.fixprice.orm.directory.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "POPUPS")
class PopupWindowTable(
    @PrimaryKey var id: Long? = null,
    var page: String? = null,
    var src: String? = null,
    var isOnce: Boolean? = null,
    var text: String? = null,
    var isAlreadyShown: Boolean? = null
)
