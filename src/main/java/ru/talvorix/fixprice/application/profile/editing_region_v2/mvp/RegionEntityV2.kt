/*
 * Region record with Gson-mapped id, name and prefix, plus a local selected flag. It is made
 * Parcelable by writing the three strings and then the flag as one byte.
 */
package ru.talvorix.fixprice.application.profile.editing_region_v2.mvp

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RegionEntityV2(
    @Expose @SerializedName("id") var id: String,
    @Expose @SerializedName("name") var name: String,
    @Expose @SerializedName("prefix") var prefix: String
): Parcelable {

    var selected: Boolean = false

    /**
     * Reads the fields in the same order writeToParcel writes them; a null string becomes empty,
     * and any nonzero byte means selected.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    ) {
        selected = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(prefix)
        parcel.writeByte(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegionEntityV2> {
        override fun createFromParcel(parcel: Parcel): RegionEntityV2 {
            return RegionEntityV2(parcel)
        }

        /**
         * newArray returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<RegionEntityV2?> {
            return arrayOfNulls(size)
        }
    }
}
