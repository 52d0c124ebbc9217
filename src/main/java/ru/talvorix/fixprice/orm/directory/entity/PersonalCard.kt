/*
 * Room entity for a loyalty card row. Balances, card number and barcode are stored as strings that
 * default to empty.
 */
package ru.talvorix.fixprice.orm.directory.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * The loyalty card of a profile; it goes when its PROFILE row is deleted.
 */
@Entity(
    tableName = "PERSONAL_CARD",
    foreignKeys = [ForeignKey(entity = Profile::class, parentColumns = ["id"], childColumns = ["profileId"], onDelete = ForeignKey.CASCADE)]
)
/**
 * profileId defaults to 0, so a card saved without a real profile id breaks the foreign key unless
 * a PROFILE row with id 0 exists.
 */
class PersonalCard(
    @PrimaryKey(autoGenerate = true) var id: Long? = null,
    @ColumnInfo(defaultValue = "") var cardNumber: String = "",
    @ColumnInfo(defaultValue = "") var activeBalance: String = "",
    @ColumnInfo(defaultValue = "") var inactiveBalance: String = "",
    @ColumnInfo(defaultValue = "") var barCode: String = "",
    var profileId: Long = 0
)
