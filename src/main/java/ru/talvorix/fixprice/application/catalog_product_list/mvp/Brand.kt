/*
 * Holds a brand's nullable id and name as read from JSON. clone returns a new Brand carrying the
 * same two values, so editing the copy leaves this one unchanged.
 */
package ru.talvorix.fixprice.application.catalog_product_list.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A brand offered as a catalog filter.
 */
class Brand {

    @Expose
    @SerializedName("id")
    var id: Long? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    fun clone(): Brand = Brand().also {
        it.id = id
        it.name = name
    }
}
