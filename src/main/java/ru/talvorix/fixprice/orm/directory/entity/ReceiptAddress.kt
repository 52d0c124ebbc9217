/*
 * Room maps each property to a RECEIPT_ADDRESS column and stores dates through DateTimeConverter.
 * Most columns carry a schema default, which SQLite uses when an INSERT leaves that column out;
 * delivery_service_id and the nullable columns after fias have none. A null id before insert lets
 * Room generate one. receiptMethod holds the raw int, and method turns it into a ReceiptMethod on
 * every read, e.g. 2 gives FROM_PVZ and 9 gives null.
 */
package ru.talvorix.fixprice.orm.directory.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import java.util.Date
import ru.talvorix.fixprice.orm.directory.DateTimeConverter

/**
 * The place the buyer receives goods at: a shop, a pickup point or a delivery address. The active
 * row is the current one.
 */
@Entity(tableName = "RECEIPT_ADDRESS")
@TypeConverters(DateTimeConverter::class)
class ReceiptAddress(
    @PrimaryKey(autoGenerate = true) var id: Long? = null,
    @ColumnInfo(name = "server_id", defaultValue = "0") var serverId: Long = 0,
    @ColumnInfo(name = "full_address", defaultValue = "") var fullAddress: String = "",
    @ColumnInfo(name = "delivery_service_id") var deliveryServiceId: Int = 0,
    @ColumnInfo(name = "city", defaultValue = "") var city: String = "",
    @ColumnInfo(name = "street", defaultValue = "") var street: String = "",
    @ColumnInfo(name = "house", defaultValue = "") var house: String = "",
    @ColumnInfo(name = "flat", defaultValue = "") var flat: String = "",
    @ColumnInfo(name = "comment", defaultValue = "") var comment: String = "",
    @ColumnInfo(name = "latitude", defaultValue = "0.0") var latitude: Double = 0.0,
    @ColumnInfo(name = "longitude", defaultValue = "0.0") var longitude: Double = 0.0,
    @ColumnInfo(name = "package_delivery", defaultValue = "0") var packageDelivery: Int = 0,
    @ColumnInfo(name = "receipt_method", defaultValue = "0") var receiptMethod: Int = ReceiptMethod.NOT_DEFINED.value,
    @ColumnInfo(name = "active", defaultValue = "0") var active: Boolean = false,
    @ColumnInfo(name = "pfm", defaultValue = "") var pfm: String = "",
    @ColumnInfo(name = "warehouse", defaultValue = "0") var warehouse: Boolean = false,
    @ColumnInfo(name = "date_update", defaultValue = "CURRENT_TIMESTAMP") var dateUpdate: Date? = null,
    @ColumnInfo(name = "fias", defaultValue = "") var fias: String? = "",
    @ColumnInfo(name = "house_fias") var houseFias: String? = null,
    @ColumnInfo(name = "porch") var porch: String? = null,
    @ColumnInfo(name = "floor") var floor: String? = null,
    @ColumnInfo(name = "address_id") var addressId: Int? = null
) {
    /** receiptMethod as its enum; null for a value no method has. */
    val method: ReceiptMethod?
        get() = ReceiptMethod.getByValue(receiptMethod)

    // Returns fullAddress unchanged; city, street, house and flat are not joined in, so an empty
    // fullAddress gives an empty string.
    val addressAsString: String
        get() = fullAddress
}
