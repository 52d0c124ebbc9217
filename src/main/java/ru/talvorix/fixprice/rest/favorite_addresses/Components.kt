/*
 * A Gson-mapped address component of four optional strings that can also travel in an Android
 * Parcel. writeToParcel and Creator must agree on field order, since a Parcel holds values by
 * position, not by name.
 */
package ru.talvorix.fixprice.rest.favorite_addresses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Components(
    @SerializedName("id")
    @Expose
    var id: String? = null,
    @SerializedName("levelType")
    @Expose
    var levelType: String? = null,
    @SerializedName("fullAddress")
    @Expose
    var fullAddress: String? = null,
    @SerializedName("partAddress")
    @Expose
    var partAddress: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order id, levelType, fullAddress, partAddress must match the read order in
     * createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(id)
        writeString(levelType)
        writeString(fullAddress)
        writeString(partAddress)
    }

    class Creator : Parcelable.Creator<Components> {

        /**
         * The four readString calls fill the constructor parameters positionally, in the same
         * order they were written.
         */
        override fun createFromParcel(parcel: Parcel) = Components(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Components?> = arrayOfNulls(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<Components> = Creator()
    }
}
