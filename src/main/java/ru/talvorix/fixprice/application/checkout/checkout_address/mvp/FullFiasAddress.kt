/*
 * Holds one chosen address as mutable fields and carries it between Android components through a
 * Parcel. The secondary constructor copies the lookup fields from an AddressFiasResponse and adds
 * the user-entered house, flat, additional, pfm, houseFias, porch and floor values. writeToParcel
 * and the private Parcel constructor must handle fields in exactly the same order, because Parcel
 * values are read back by position. CREATOR is the entry point Android uses to rebuild an instance
 * from that data.
 */
package ru.talvorix.fixprice.application.checkout.checkout_address.mvp

import android.os.Parcel
import android.os.Parcelable

/**
 * id, house and flat are non-null and start as empty strings; every other field is nullable and
 * starts as null.
 */
class FullFiasAddress() : Parcelable {
    var id: String = ""
    var house: String = ""
    var flat: String = ""
    var parentId: String? = null
    var customParentId: String? = null
    var kladr: String? = null
    var okato: String? = null
    var name: String? = null
    var prefix: String? = null
    var partAddress: String? = null
    var fullAddress: String? = null
    var postalCode: String? = null
    var regionCode: String? = null
    var timezoneMsk: Int? = null
    var levelType: String? = null
    var level: Int? = null
    var parentPrefix: String? = null
    var additional: String? = null
    var pfm: String? = null
    var houseFias: String? = null
    var porch: String? = null
    var floor: String? = null
    var parentName: String? = null

    /**
     * additional has no default, so callers must pass it explicitly, even as null; the other
     * user-entered values default to null.
     */
    constructor(
        addressFias: AddressFiasResponse,
        house: String? = null,
        flat: String? = null,
        additional: String?,
        pfm: String? = null,
        houseFias: String? = null,
        porch: String? = null,
        floor: String? = null
    ) : this() {
        this.id = addressFias.id ?: ""
        parentId = addressFias.parentId
        customParentId = addressFias.customParentId
        kladr = addressFias.kladr
        okato = addressFias.okato
        name = addressFias.name
        prefix = addressFias.prefix
        partAddress = addressFias.partAddress
        fullAddress = addressFias.fullAddress
        postalCode = addressFias.postalCode
        regionCode = addressFias.regionCode
        timezoneMsk = addressFias.timezoneMsk
        levelType = addressFias.levelType
        level = addressFias.level

        parentName = addressFias.parentName
        parentPrefix = addressFias.parentPrefix
        // Null flat and house become empty strings because these properties are non-null; pfm is
        // also turned into an empty string, though its property is nullable.
        this.flat = flat ?: ""
        this.house = house ?: ""
        this.additional = additional
        this.pfm = pfm ?: ""

        this.houseFias = houseFias
        this.porch = porch
        this.floor = floor
    }

    /**
     * Null strings are written as empty strings, so after a round trip a null field such as kladr
     * comes back as an empty string rather than null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id ?: "")
        parcel.writeString(parentId ?: "")
        parcel.writeString(customParentId ?: "")
        parcel.writeString(kladr ?: "")
        parcel.writeString(okato ?: "")
        parcel.writeString(name ?: "")
        parcel.writeString(prefix ?: "")
        parcel.writeString(partAddress ?: "")
        parcel.writeString(fullAddress ?: "")
        parcel.writeString(postalCode ?: "")
        parcel.writeString(regionCode ?: "")
        // Ints use -1 as the null marker; for example, timezoneMsk = null is written as -1 and is
        // turned back into null by the reading constructor.
        parcel.writeInt(timezoneMsk ?: -1)
        parcel.writeString(levelType ?: "")
        parcel.writeInt(level ?: -1)
        parcel.writeString(parentPrefix ?: "")
        parcel.writeString(house ?: "")
        parcel.writeString(flat ?: "")
        parcel.writeString(additional ?: "")
        parcel.writeString(pfm ?: "")
        parcel.writeString(houseFias ?: "")
        parcel.writeString(porch ?: "")
        parcel.writeString(floor ?: "")
    }

    override fun describeContents() = 0

    /**
     * Reads values in the order writeToParcel wrote them; adding or moving a field in only one of
     * the two places shifts every later value.
     */
    private constructor(parcel: Parcel) : this() {
        this.id = parcel.readString() ?: ""
        this.parentId = parcel.readString()
        this.customParentId = parcel.readString()
        this.kladr = parcel.readString()
        this.okato = parcel.readString()
        this.name = parcel.readString()
        this.prefix = parcel.readString()
        this.partAddress = parcel.readString()
        this.fullAddress = parcel.readString()
        this.postalCode = parcel.readString()
        this.regionCode = parcel.readString()
        // readInt returns a plain Int, so the -1 marker is stored first and converted to null at
        // the end of the constructor.
        this.timezoneMsk = parcel.readInt()
        this.levelType = parcel.readString()
        this.level = parcel.readInt()
        this.parentPrefix = parcel.readString()
        this.house = parcel.readString() ?: ""
        this.flat = parcel.readString() ?: ""
        this.additional = parcel.readString()
        this.pfm = parcel.readString()
        this.houseFias = parcel.readString()
        this.porch = parcel.readString()
        this.floor = parcel.readString()

        // -1 was written in place of null
        if (level == -1) {
            level = null
        }

        if (timezoneMsk == -1) {
            timezoneMsk = null
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FullFiasAddress> = object : Parcelable.Creator<FullFiasAddress> {
            override fun createFromParcel(parcel: Parcel): FullFiasAddress {
                return FullFiasAddress(parcel)
            }

            override fun newArray(size: Int): Array<FullFiasAddress?> {
                return arrayOfNulls(size)
            }
        }
    }
}
