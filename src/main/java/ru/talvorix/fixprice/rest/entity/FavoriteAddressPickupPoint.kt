/*
 * Pickup point saved by the user, read from JSON through Gson and passed between Android
 * components as a Parcelable. The constructor that takes a Parcel and writeToParcel must handle
 * the fields in exactly the same order, so adding, removing or reordering a field means changing
 * both together. isSelected has no Gson annotations, unlike the other fields, but it still travels
 * through the parcel.
 */
package ru.talvorix.fixprice.rest.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FavoriteAddressPickupPoint(
    @SerializedName("id") @Expose val id: Long? = null,
    @SerializedName("deliveryService") @Expose val deliveryService: String? = null,
    @SerializedName("pickupPointId") @Expose val pickupPointId: String? = null,
    @SerializedName("address") @Expose val address: String? = null,
    @SerializedName("default") @Expose val default: Boolean,
    @SerializedName("fiasId") @Expose val fiasId: String? = null,
    @SerializedName("isActive") @Expose val isActive: String? = null,
    @SerializedName("deliveryServiceId") @Expose val deliveryServiceId: Int? = null,
    var isSelected: Boolean = false
): Parcelable {
    /**
     * Nullable id and deliveryServiceId use readValue, so a written null comes back as null;
     * booleans come back from single bytes, where any nonzero byte means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readByte() != 0.toByte()
    ) {
    }

    /**
     * Writes in the order the Parcel constructor reads, with booleans as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(deliveryService)
        parcel.writeString(pickupPointId)
        parcel.writeString(address)
        parcel.writeByte(if (default) 1 else 0)
        parcel.writeString(fiasId)
        parcel.writeString(isActive)
        parcel.writeValue(deliveryServiceId)
        parcel.writeByte(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds instances through the static CREATOR field; newArray returns an array of
     * nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<FavoriteAddressPickupPoint> {
        override fun createFromParcel(parcel: Parcel): FavoriteAddressPickupPoint {
            return FavoriteAddressPickupPoint(parcel)
        }

        override fun newArray(size: Int): Array<FavoriteAddressPickupPoint?> {
            return arrayOfNulls(size)
        }
    }
}
