/*
 * Gson deserializer for BannerData, plus two JsonObject helpers that PopupDataDeserializer also
 * uses. Each scalar field is read with a type check, so a missing key, JSON null or wrong type
 * gives null instead of an exception. Only the target-dependent value is parsed inside try, and a
 * failure there keeps the fields already set.
 */
package ru.talvorix.fixprice.rest.entity

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type
import ru.talvorix.fixprice.application.catalog_product_list.mvp.CatalogSearchRequest
import ru.talvorix.fixprice.application.root_tab_title.mvp.DESTINATION_PRODUCT
import ru.talvorix.fixprice.application.root_tab_title.mvp.DESTINATION_PRODUCT_FILTER

/**
 * Reads a banner field by field, as SliderItemDeserializer does for sliders: "value" holds product
 * ids for a product target and a filter object for a filter target; a value of the wrong shape
 * leaves the banner without that destination instead of failing the whole list.
 */
class BannerDataDeserializer : JsonDeserializer<BannerData> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): BannerData {
        // A null or non-object element still yields an empty BannerData, never null.
        val obj = json?.takeIf { it.isJsonObject }?.asJsonObject ?: return BannerData()
        return BannerData().apply {
            id = obj.intOrNull("id")
            title = obj.stringOrNull("title")
            image = obj.stringOrNull("image")
            // Read before value, because the when below chooses how to parse value from it.
            target = obj.stringOrNull("target")
            // JSON null is treated like a missing key.
            val valueElement = obj["value"]?.takeIf { !it.isJsonNull }
            try {
                when (target) {
                    // Example: [3, 5] gives [3, 5], and a lone 7 or "7" gives [7]. An object
                    // throws inside asInt, the assignment never happens, and products stays null.
                    DESTINATION_PRODUCT -> products = valueElement?.let { v ->
                        if (v.isJsonArray) ArrayList(v.asJsonArray.map { it.asInt }) else arrayListOf(v.asInt)
                    }
                    // A value that is not an object gives null without throwing; an object is
                    // mapped onto CatalogSearchRequest by Gson.
                    DESTINATION_PRODUCT_FILTER -> filter = valueElement?.takeIf { it.isJsonObject }
                        ?.let { Gson().fromJson(it, CatalogSearchRequest::class.java) }
                    else -> value = valueElement?.takeIf { it.isJsonPrimitive }?.asString
                }
            } catch (e: Exception) {
                // a malformed value leaves the banner without a destination
            }
        }
    }
}

/**
 * Null for a missing key, JSON null, an array or an object; a number comes back as text.
 */
internal fun JsonObject.stringOrNull(key: String): String? =
    get(key)?.takeIf { it.isJsonPrimitive }?.asString

/**
 * "abc" gives null through the caught NumberFormatException, while 12 and "12" both give 12.
 */
internal fun JsonObject.intOrNull(key: String): Int? =
    try { get(key)?.takeIf { it.isJsonPrimitive }?.asInt } catch (e: NumberFormatException) { null }
