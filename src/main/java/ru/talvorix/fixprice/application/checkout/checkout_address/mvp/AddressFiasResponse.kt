/*
 * Holds one address record from the address lookup, with JSON field names mapped by Gson, and
 * carries it between Android components as a Parcelable. It also acts as a search suggestion whose
 * query is the full address. Instances come from Gson, from a Parcel through CREATOR, or from a
 * copied FullFiasAddress.
 */
package ru.talvorix.fixprice.application.checkout.checkout_address.mvp

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.talvorix.srtsearchview.model.SearchSuggestion

@Keep
@SuppressWarnings("unused")
class AddressFiasResponse() : Parcelable, SearchSuggestion {

    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("parentId")
    @Expose
    var parentId: String? = null

    @SerializedName("customParentId")
    @Expose
    var customParentId: String? = null

    @SerializedName("kladr")
    @Expose
    var kladr: String? = null

    @SerializedName("okato")
    @Expose
    var okato: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("prefix")
    @Expose
    var prefix: String? = null

    @SerializedName("partAddress")
    @Expose
    var partAddress: String? = null

    @SerializedName("fullAddress")
    @Expose
    var fullAddress: String? = null

    @SerializedName("postalCode")
    @Expose
    var postalCode: String? = null

    @SerializedName("regionCode")
    @Expose
    var regionCode: String? = null

    @SerializedName("timezoneMsk")
    @Expose
    var timezoneMsk: Int? = null

    @SerializedName("levelType")
    @Expose
    var levelType: String? = null

    @SerializedName("level")
    @Expose
    var level: Int? = null

    @SerializedName("parentName")
    @Expose
    var parentName: String? = null

    @SerializedName("parentPrefix")
    @Expose
    var parentPrefix: String? = null

    /**
     * Has no Gson annotations and starts false, but it is still written to and read from the
     * Parcel as 1 or 0.
     */
    var selected: Boolean = false

    /**
     * Reads fields in exactly the order writeToParcel writes them, with readString and readInt
     * turning the placeholders back into null.
     */
    constructor(source: Parcel) : this() {
        id = readString(source)
        parentId = readString(source)
        customParentId = readString(source)
        kladr = readString(source)
        okato = readString(source)
        name = readString(source)
        prefix = readString(source)
        partAddress = readString(source)
        fullAddress = readString(source)
        postalCode = readString(source)
        regionCode = readString(source)
        timezoneMsk = readInt(source)
        levelType = readString(source)
        level = readInt(source)
        parentName = readString(source)
        parentPrefix = readString(source)
        selected = source.readInt() == 1
    }

    /**
     * Copies every address field from a FullFiasAddress, and selected stays false.
     */
    constructor(from: FullFiasAddress) : this() {
        this.id = from.id
        this.parentId = from.parentId
        this.customParentId = from.customParentId
        this.kladr = from.kladr
        this.okato = from.okato
        this.name = from.name
        this.prefix = from.prefix
        this.partAddress = from.partAddress
        this.fullAddress = from.fullAddress
        this.postalCode = from.postalCode
        this.regionCode = from.regionCode
        this.timezoneMsk = from.timezoneMsk
        this.levelType = from.levelType
        this.level = from.level
        this.parentName = from.parentName
        this.parentPrefix = from.parentPrefix
    }

    /**
     * Any blank string maps to null: the "" written for a null field and a stored value of "  "
     * both read back as null.
     */
    private fun readString(parcel: Parcel): String? {
        val string = parcel.readString()
        return if (string.isNullOrBlank()) null else string
    }

    /**
     * -1 is the null marker, so a stored level of -1 also reads back as null, while 0 or 3 come
     * back unchanged.
     */
    private fun readInt(parcel: Parcel): Int? {
        val int = parcel.readInt()
        return if (int == -1) null else int
    }

    /**
     * Nulls are written as "" for strings and -1 for ints because the reader depends on those
     * markers. A new field needs the same position here and in the Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id ?: "")
        dest.writeString(parentId ?: "")
        dest.writeString(customParentId ?: "")
        dest.writeString(kladr ?: "")
        dest.writeString(okato ?: "")
        dest.writeString(name ?: "")
        dest.writeString(prefix ?: "")
        dest.writeString(partAddress ?: "")
        dest.writeString(fullAddress ?: "")
        dest.writeString(postalCode ?: "")
        dest.writeString(regionCode ?: "")
        dest.writeInt(timezoneMsk ?: -1)
        dest.writeString(levelType ?: "")
        dest.writeInt(level ?: -1)
        dest.writeString(parentName ?: "")
        dest.writeString(parentPrefix ?: "")
        dest.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents() = 0

    /**
     * The suggestion text is the full address, or an empty string when it is missing.
     */
    override fun getQuery(): String {
        return fullAddress ?: ""
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android's
     * Parcelable machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<AddressFiasResponse> {

        override fun createFromParcel(source: Parcel): AddressFiasResponse {
            return AddressFiasResponse(source)
        }

        override fun newArray(size: Int): Array<AddressFiasResponse?> {
            return arrayOfNulls(size)
        }
    }
}
