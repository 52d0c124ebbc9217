/*
 * Describes a popup banner that Gson reads from JSON and that Android components pass to each
 * other as a Parcelable. Gson fills the exposed fields. The parcel constructor and writeToParcel
 * copy all eight fields, filter included, and both must keep the same fixed order.
 */
package ru.talvorix.fixprice.common.mvp.items

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.talvorix.fixprice.application.catalog_product_list.mvp.CatalogSearchRequest

class PopupBannerItem() : Parcelable {

    /**
     * Задержка перед показом баннера
     */
    @Expose
    @SerializedName("delay")
    var delay: Int? = 10

    /**
     * Время жизни баннера
     */
    @Expose
    @SerializedName("ttl")
    var ttl: Int? = null

    /**
     * Путь к странице, на которой следует показать попап
     */
    @Expose
    @SerializedName("path")
    var path: String? = null

    /**
     * Путь к изображению
     */
    @Expose
    @SerializedName("image")
    var image: String? = null

    @Expose
    @SerializedName("target")
    var target: String? = null

    @Expose
    @SerializedName("value")
    var value: String? = null

    @Expose
    @SerializedName("products")
    var products: IntArray? = null

    var filter: CatalogSearchRequest? = null

    /**
     * Reads fields in exactly the order writeToParcel writes them, and a mismatch shifts every
     * later value. readValue keeps a parceled null delay as null, so the default of 10 does not
     * come back.
     */
    constructor(parcel: Parcel) : this() {
        delay = parcel.readValue(Int::class.java.classLoader) as? Int
        ttl = parcel.readValue(Int::class.java.classLoader) as? Int
        path = parcel.readString()
        image = parcel.readString()
        target = parcel.readString()
        value = parcel.readString()
        products = parcel.createIntArray()
        filter = parcel.readParcelable(CatalogSearchRequest::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(delay)
        parcel.writeValue(ttl)
        parcel.writeString(path)
        parcel.writeString(image)
        parcel.writeString(target)
        parcel.writeString(value)
        parcel.writeIntArray(products)
        parcel.writeParcelable(filter, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets Android rebuild instances, and arrays of them, from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<PopupBannerItem> {
        override fun createFromParcel(parcel: Parcel): PopupBannerItem {
            return PopupBannerItem(parcel)
        }

        override fun newArray(size: Int): Array<PopupBannerItem?> {
            return arrayOfNulls(size)
        }
    }


}
