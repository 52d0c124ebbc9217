/*
 * Gson model of a photo holding its private src path and pos.
 */
package ru.talvorix.fixprice.common.mvp.items

import com.google.gson.annotations.SerializedName

class PhotoItem {

    @SerializedName("src")
    private var path: String? = null

    @SerializedName("pos")
    private var pos: Long = 0
}
