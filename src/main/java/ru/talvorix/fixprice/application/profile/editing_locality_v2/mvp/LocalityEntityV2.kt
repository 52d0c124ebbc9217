/*
 * Holds one locality as Gson maps it from the id, name, prefix, parentName and parentPrefix
 * fields, and lets it travel between Android components as a Parcelable together with a selected
 * flag.
 */
package ru.talvorix.fixprice.application.profile.editing_locality_v2.mvp

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LocalityEntityV2(
    @Expose
    @SerializedName("id")
    var id: String,
    @Expose
    @SerializedName("name")
    var name: String,
    @Expose
    @SerializedName("prefix")
    var prefix: String,
    @Expose
    @SerializedName("parentName")
    var parentName: String,
    @Expose
    @SerializedName("parentPrefix")
    var parentPrefix: String
) : Parcelable {
    /**
     * Has no Gson annotations; it starts false and is carried through the parcel as one byte.
     */
    var selected: Boolean = false

    /**
     * Reads the five strings in the order writeToParcel writes them, turning a null string into an
     * empty one, then reads the flag byte, where any non-zero value means selected.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "") {
        selected = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(prefix)
        parcel.writeString(parentName)
        parcel.writeString(parentPrefix)
        parcel.writeByte(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocalityEntityV2> {
        override fun createFromParcel(parcel: Parcel): LocalityEntityV2 {
            return LocalityEntityV2(parcel)
        }

        override fun newArray(size: Int): Array<LocalityEntityV2?> {
            return arrayOfNulls(size)
        }
    }
}
