/*
 * Gson deserializer for PopupBannerItem, built on stringOrNull and intOrNull from
 * BannerDataDeserializer.kt. Every scalar is read with a type check, so bad fields become null or
 * keep their defaults. Only the target-dependent value parse runs inside try.
 */
package ru.talvorix.fixprice.rest.entity

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import ru.talvorix.fixprice.application.catalog_product_list.mvp.CatalogSearchRequest
import ru.talvorix.fixprice.application.root_tab_title.mvp.DESTINATION_PRODUCT
import ru.talvorix.fixprice.application.root_tab_title.mvp.DESTINATION_PRODUCT_FILTER
import ru.talvorix.fixprice.common.mvp.items.PopupBannerItem

/**
 * Reads a pop-up banner; "value" is read by target the same way as for banners, into products or
 * filter, and a malformed value leaves the pop-up without a destination.
 */
class PopupDataDeserializer : JsonDeserializer<PopupBannerItem> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): PopupBannerItem {
        // A null or non-object element yields a default PopupBannerItem, not null.
        val obj = json?.takeIf { it.isJsonObject }?.asJsonObject ?: return PopupBannerItem()
        return PopupBannerItem().apply {
            // delay is assigned only when present and numeric, so otherwise the class default
            // stays; ttl, by contrast, is overwritten with null.
            obj.intOrNull("delay")?.let { delay = it }
            ttl = obj.intOrNull("ttl")
            path = obj.stringOrNull("path")
            image = obj.stringOrNull("image")
            target = obj.stringOrNull("target")
            val valueElement = obj["value"]?.takeIf { !it.isJsonNull }
            try {
                when (target) {
                    // Here the result is an IntArray, not a list as for banners: [4, 9] gives [4,
                    // 9] and a lone 4 gives [4]. A non-numeric element throws, and products is not
                    // assigned.
                    DESTINATION_PRODUCT -> products = valueElement?.let { v ->
                        if (v.isJsonArray) v.asJsonArray.map { it.asInt }.toIntArray() else intArrayOf(v.asInt)
                    }
                    // Must be a JSON object; anything else gives null without throwing.
                    DESTINATION_PRODUCT_FILTER -> filter = valueElement?.takeIf { it.isJsonObject }
                        ?.let { Gson().fromJson(it, CatalogSearchRequest::class.java) }
                    else -> value = valueElement?.takeIf { it.isJsonPrimitive }?.asString
                }
            } catch (e: Exception) {
                // a malformed value leaves the pop-up without a destination
            }
        }
    }
}
