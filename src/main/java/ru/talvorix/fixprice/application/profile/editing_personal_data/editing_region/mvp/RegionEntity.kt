/*
 * Holds one region's id, name and prefix, which Gson maps from the JSON fields of the same names,
 * plus a local selected flag, and lets Android pass a region between components as a Parcelable.
 */
package ru.talvorix.fixprice.application.profile.editing_personal_data.editing_region.mvp

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RegionEntity(
    @Expose
    @SerializedName("id")
    var id: String,
    @Expose
    @SerializedName("name")
    var name: String,
    @Expose
    @SerializedName("prefix")
    var prefix: String) : Parcelable {
    /**
     * Reads the three strings in the order writeToParcel writes them, so both sides must change
     * together. A null string becomes an empty one.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "") {
            // Runs after the initializer of selected, so the restored value is not reset to false.
            selected = parcel.readByte() != 0.toByte()
        }

    var selected = false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(prefix)
        // One byte holds the flag: 1 for true, 0 for false.
        parcel.writeByte(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegionEntity> {
        override fun createFromParcel(parcel: Parcel): RegionEntity {
            return RegionEntity(parcel)
        }

        override fun newArray(size: Int): Array<RegionEntity?> {
            return arrayOfNulls(size)
        }
    }
}
