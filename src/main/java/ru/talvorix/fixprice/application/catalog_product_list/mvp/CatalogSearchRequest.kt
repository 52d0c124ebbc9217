/*
 * Catalog search request that Gson serializes to JSON under its four @SerializedName keys and that
 * Android components pass to each other as a Parcelable, along with its nested ProductFilter.
 */
package ru.talvorix.fixprice.application.catalog_product_list.mvp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CatalogSearchRequest(): Parcelable {

    @Expose(serialize = true)
    @SerializedName("category")
    var category: LongArray? = null

    @Expose(serialize = true)
    @SerializedName("searchText")
    var searchText: String? = null

    @Expose
    @SerializedName("filter")
    var filter: ProductFilter? = null

    @Expose
    @SerializedName("exclude")
    var exclude: LongArray? = null

    /**
     * Fields are read in exactly the order writeToParcel writes them. A null array written by
     * writeLongArray comes back as null from createLongArray, so fields that were unset stay
     * unset.
     */
    constructor(parcel: Parcel) : this() {
        category = parcel.createLongArray()
        searchText = parcel.readString()
        filter = parcel.readParcelable(ProductFilter::class.java.classLoader)
        exclude = parcel.createLongArray()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLongArray(category)
        parcel.writeString(searchText)
        parcel.writeParcelable(filter, flags)
        parcel.writeLongArray(exclude)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * It is named CREATOR so the Android framework can find it when it rebuilds instances from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CatalogSearchRequest> {
        override fun createFromParcel(parcel: Parcel): CatalogSearchRequest {
            return CatalogSearchRequest(parcel)
        }

        override fun newArray(size: Int): Array<CatalogSearchRequest?> {
            return arrayOfNulls(size)
        }
    }
}
