/*
 * Request body that sends a comment for the item with the given id.
 */
package ru.talvorix.fixprice.rest.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CartChangeCommentProductRequest (
    @SerializedName("id") @Expose val id: Int,
    @SerializedName("comment") @Expose val comment: String = ""
)
