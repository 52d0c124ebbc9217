/*
 * Request body that sets or clears the selected flag of the item with the given id.
 */
package ru.talvorix.fixprice.rest.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CartChangeSelectedProductRequest (
    @SerializedName("id") @Expose val id: Int,
    @SerializedName("isSelected") @Expose val isSelected: Boolean = false
)
