/*
 * Holds one filter option as Gson reads it from JSON. Both fields stay null when their key is
 * missing, so callers have to check them.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A filter of the orders or purchases list: the value sent back as the type and its title.
 */
class TypeFiltersDTO {
    @Expose
    @SerializedName("value")
    var value: String? = null

    @Expose
    @SerializedName("title")
    var title: String? = null
}
