/*
 * Parcelable city model. Gson fills the server fields, and writeToParcel and createFromParcel move
 * all eight fields, the two list flags included, in one fixed order.
 */
package ru.talvorix.fixprice.rest.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A city of the shop's network. hasDouble and selected are list state set by the choosers, not
 * server fields.
 */
class City : Parcelable {

    /**
     * Stays 0 when the JSON has no id.
     */
    @SerializedName("id")
    @Expose
    var id: Int = 0

    @SerializedName("name")
    @Expose
    var name: String = ""

    /**
     * The name with its region, shown where two cities share a name.
     */
    @SerializedName("title")
    @Expose
    var title: String? = null

    /**
     * The property is spelled fiasid, but the JSON key is fiasId.
     */
    @SerializedName("fiasId")
    @Expose
    var fiasid: String? = null

    /**
     * Both coordinates stay 0.0 when the server sends none.
     */
    @SerializedName("latitude")
    @Expose
    var latitude: Double = 0.0

    @SerializedName("longitude")
    @Expose
    var longitude: Double = 0.0

    var hasDouble: Boolean = false

    var selected: Boolean = false

    /**
     * 0 because the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    /** Passed between screens as an intent extra ("city"); read back in the same order. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A new field must be written here and read at the same position in createFromParcel;
        // otherwise every later field is read shifted.
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(title)
        dest.writeString(fiasid)
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
        // Booleans are written as 1 or 0, and the reader compares with 1.
        dest.writeInt(if (hasDouble) 1 else 0)
        dest.writeInt(if (selected) 1 else 0)
    }

    /**
     * Android looks for a static field named CREATOR; naming the companion CREATOR provides it.
     */
    companion object CREATOR : Parcelable.Creator<City> {
        override fun createFromParcel(source: Parcel) = City().apply {
            id = source.readInt()
            // A null string from the parcel becomes "", so name is never null.
            name = source.readString().orEmpty()
            title = source.readString()
            fiasid = source.readString()
            latitude = source.readDouble()
            longitude = source.readDouble()
            hasDouble = source.readInt() == 1
            selected = source.readInt() == 1
        }

        /**
         * Lets the framework allocate an array when it reads a typed array of cities.
         */
        override fun newArray(size: Int) = arrayOfNulls<City>(size)
    }
}
