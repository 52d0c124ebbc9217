/*
 * Filter part of a catalog search request, in which every criterion is nullable and null means the
 * criterion is not applied. It is sent to the server as JSON and carried between screens as a
 * Parcelable. filterIsEmpty reports whether any criterion is set.
 */
package ru.talvorix.fixprice.application.catalog_product_list.mvp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProductFilter() : Parcelable {
    @Expose(serialize = true)
    @SerializedName("brand")
    var brand: LongArray? = null

    @Expose(serialize = true)
    @SerializedName("price")
    var price: LongArray? = null

    @Expose(serialize = true)
    @SerializedName("isPromo")
    var isPromo: Boolean? = null

    @Expose(serialize = true)
    @SerializedName("isSeason")
    var isSeason: Boolean? = null

    @Expose(serialize = true)
    @SerializedName("isNew")
    var isNew: Boolean? = null

    @Expose(serialize = true)
    @SerializedName("isDividedPrice")
    var isDividedPrice: Boolean? = null

    @Expose(serialize = true)
    @SerializedName("isHit")
    var isHit: Boolean? = null

    @Expose(serialize = true)
    @SerializedName("isAction")
    var isAction: Boolean? = null

    @Expose(serialize = true)
    @SerializedName("isSpecialPrice")
    var isSpecialPrice: Boolean? = null

    /**
     * Fields are read in the same order writeToParcel writes them. readValue returns the null that
     * writeValue wrote, so each Boolean keeps all three states, and the safe cast leaves a field
     * null if a value of another type is read.
     */
    constructor(parcel: Parcel) : this() {
        brand = parcel.createLongArray()
        price = parcel.createLongArray()
        isPromo = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isSeason = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isNew = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isDividedPrice = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isHit = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isAction = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isSpecialPrice = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    /**
     * The Booleans use writeValue because it stores a type tag and can write null, which a plain
     * boolean or byte write cannot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLongArray(brand)
        parcel.writeLongArray(price)
        parcel.writeValue(isPromo)
        parcel.writeValue(isSeason)
        parcel.writeValue(isNew)
        parcel.writeValue(isDividedPrice)
        parcel.writeValue(isHit)
        parcel.writeValue(isAction)
        parcel.writeValue(isSpecialPrice)
    }

    /**
     * Returns true only when all nine fields are null. A flag set to false or an empty array still
     * counts as set; for example, isNew = false makes the filter non-empty.
     */
    fun filterIsEmpty():Boolean = brand == null && price == null && isPromo == null && isSeason == null && isNew == null
            && isDividedPrice == null && isSpecialPrice == null && isHit == null && isAction == null

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductFilter> {
        override fun createFromParcel(parcel: Parcel): ProductFilter {
            return ProductFilter(parcel)
        }

        override fun newArray(size: Int): Array<ProductFilter?> {
            return arrayOfNulls(size)
        }
    }
}
