/*
 * Holds a locality's id, name and prefix and its parent's name and prefix, readable by Gson
 * through the annotated fields and passable through a Parcel. The selected flag has no Gson
 * annotations and travels only through the Parcel.
 */
package ru.talvorix.fixprice.application.profile.editing_personal_data.editing_locality.mvp

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LocalityEntity(@Expose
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
                     var parentPrefix: String):
    Parcelable
{

    // Not a constructor parameter, so it starts as false and is set from outside or restored from
    // a Parcel.
    var selected: Boolean = false

    // Reads in the same order writeToParcel writes: five strings, then the flag byte; a null
    // string becomes an empty string.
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
        // Written last as 1 or 0 to match the nonzero test in the Parcel constructor; changing the
        // order breaks reading.
        parcel.writeByte(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocalityEntity> {
        override fun createFromParcel(parcel: Parcel): LocalityEntity {
            return LocalityEntity(parcel)
        }

        override fun newArray(size: Int): Array<LocalityEntity?> {
            return arrayOfNulls(size)
        }
    }
}
