/*
 * Maps a brand object read by Gson. Each field is nullable, so a key missing from the JSON leaves
 * that field null.
 */
package ru.talvorix.fixprice.common.mvp.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A product's brand; isSTM marks the shop's own brands, which the product card links to.
 */
class Brand {
    @Expose @SerializedName("id") var id: Int? = null
    @Expose @SerializedName("title") var title: String? = null
    @Expose @SerializedName("isSTM") var isSTM: Boolean? = null
    @Expose @SerializedName("src") var src: String? = null
}
