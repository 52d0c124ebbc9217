/*
 * Gson request body that carries just a non-null address id.
 */
package ru.talvorix.fixprice.rest.favorite_addresses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FlatAddressId(
  @Expose
  @SerializedName("id")
  var id: Int
)
