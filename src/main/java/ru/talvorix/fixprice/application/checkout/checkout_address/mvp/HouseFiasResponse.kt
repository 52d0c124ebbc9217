/*
 * Holds one house entry from a JSON response, mapped by Gson through the @SerializedName keys, and
 * also serves as a SearchSuggestion and a Parcelable. writeToParcel stores null strings as empty
 * strings and null ints as -1. The Parcel constructor reads the fields back in the same order they
 * were written and turns those markers back into null through two private extension helpers.
 */
package ru.talvorix.fixprice.application.checkout.checkout_address.mvp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.talvorix.srtsearchview.model.SearchSuggestion

class HouseFiasResponse() : Parcelable, SearchSuggestion {

    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("parentId")
    var parentId: String? = null

    @Expose
    @SerializedName("number")
    var number: String? = null

    @Expose
    @SerializedName("building")
    var building: String? = null

    @Expose
    @SerializedName("structure")
    var structure: String? = null

    @Expose
    @SerializedName("fullNumber")
    var fullNumber: String? = null

    @Expose
    @SerializedName("postalCode")
    var postalCode: String? = null

    @Expose
    @SerializedName("structure_status_id")
    var structureStatusId: Int? = null

    @Expose
    @SerializedName("estate_status_id")
    var estateStatusId: Int? = null

    /**
     * selected has no JSON mapping and travels in the parcel as 1 for true and 0 for false.
     */
    var selected: Boolean = false

    constructor(parcel: Parcel) : this() {
        id = parcel.readStringOrNull()
        parentId = parcel.readStringOrNull()
        number = parcel.readStringOrNull()
        building = parcel.readStringOrNull()
        structure = parcel.readStringOrNull()
        fullNumber = parcel.readStringOrNull()
        postalCode = parcel.readStringOrNull()
        structureStatusId = parcel.readIntOrNull()
        estateStatusId = parcel.readIntOrNull()
        selected = parcel.readInt() == 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id ?: "")
        parcel.writeString(parentId ?: "")
        parcel.writeString(number ?: "")
        parcel.writeString(building ?: "")
        parcel.writeString(structure ?: "")
        parcel.writeString(fullNumber ?: "")
        parcel.writeString(postalCode ?: "")
        parcel.writeInt(structureStatusId ?: -1)
        parcel.writeInt(estateStatusId ?: -1)
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents() = 0

    /**
     * Supplies fullNumber as the suggestion's query text, or an empty string when fullNumber is
     * null.
     */
    override fun getQuery(): String {
        return fullNumber ?: ""
    }

    /**
     * Any blank string read back becomes null, so a value that was empty or whitespace before
     * parceling is also restored as null; for example, building = " " comes back as null.
     */
    private fun Parcel.readStringOrNull() : String? {
        val string = readString()
        return when {
            string.isNullOrBlank() -> null
            else ->string
        }
    }

    /**
     * Maps the -1 marker back to null; every other int, including 0, is returned as read.
     */
    private fun Parcel.readIntOrNull() : Int? {
        val int = readInt()
        return when {
            int == -1 -> null
            else -> int
        }
    }

    /**
     * The companion object itself is named CREATOR, and Kotlin exposes it as the static field
     * Android expects for rebuilding instances.
     */
    companion object CREATOR : Parcelable.Creator<HouseFiasResponse> {
        override fun createFromParcel(parcel: Parcel): HouseFiasResponse {
            return HouseFiasResponse(parcel)
        }

        override fun newArray(size: Int): Array<HouseFiasResponse?> {
            return arrayOfNulls(size)
        }
    }
}
