/*
 * Room row for methods_hash, holding one nullable hash for each unique methodKey.
 */
package ru.talvorix.fixprice.application.marking_methods

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "methods_hash")
data class MethodHash(
    @PrimaryKey
    val methodKey: String,
    val hash: String?,
)
