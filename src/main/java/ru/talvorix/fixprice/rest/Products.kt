/*
 * Request body that wraps product ids as {"products": [...]}.
 */
package ru.talvorix.fixprice.rest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Products(
    @Expose
    @SerializedName("products")
    var products: List<Int>
)
