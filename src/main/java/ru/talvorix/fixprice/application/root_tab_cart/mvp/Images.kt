/*
 * Gson-mapped image record with id, title and src, all nullable; as a data class it compares and
 * hashes by all three.
 */
package ru.talvorix.fixprice.application.root_tab_cart.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Images(
        @SerializedName("id")
        @Expose
        var id: Int? = null,
        
        @SerializedName("title")
        @Expose
        var title: String? = null,
        
        @SerializedName("src")
        @Expose
        var src: String? = null
)
