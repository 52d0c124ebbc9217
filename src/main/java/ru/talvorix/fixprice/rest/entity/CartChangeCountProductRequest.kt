package ru.talvorix.fixprice.rest.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The new count of a cart line.
 */
class CartChangeCountProductRequest(
    @SerializedName("id") @Expose val id: Int,
    @SerializedName("count") @Expose val count: Int
)
