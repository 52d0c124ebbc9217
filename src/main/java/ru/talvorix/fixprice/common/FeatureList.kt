/*
 * Gson wrapper for the JSON array under "feature"; it is null when the key is missing.
 */
package ru.talvorix.fixprice.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FeatureList(
    @SerializedName("feature")
    @Expose
    var feature: List<Feature>? = null
)
