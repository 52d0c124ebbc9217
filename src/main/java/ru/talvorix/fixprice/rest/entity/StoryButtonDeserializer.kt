/*
 * Turns a story-button JSON object into a StoryButton and, when possible, attaches an
 * ApplicationClickDestination chosen by the "objective" field. Each raw field is read once up
 * front, and the local makeButton builds the base button from those reads. The when branch then
 * picks how to read "value": as a string, an int, or a nested search request. Any failure falls
 * back to the base button with no destination.
 */
package ru.talvorix.fixprice.rest.entity

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import ru.talvorix.fixprice.application.catalog_product_list.mvp.CatalogSearchRequest
import ru.talvorix.fixprice.application.root_tab_title.mvp.DESTINATION_CATALOG
import ru.talvorix.fixprice.application.root_tab_title.mvp.DESTINATION_LINK
import ru.talvorix.fixprice.application.root_tab_title.mvp.DESTINATION_PRODUCT
import ru.talvorix.fixprice.application.root_tab_title.mvp.DESTINATION_PRODUCT_FILTER
import ru.talvorix.fixprice.application.root_tab_title.mvp.DESTINATION_PROMO
import ru.talvorix.fixprice.application.root_tab_title.mvp.DESTINATION_SCREEN
import ru.talvorix.fixprice.rest.StoryButton

/**
 * Gson calls deserialize for each StoryButton it meets in a response; typeOfT and context are not
 * used.
 */
class StoryButtonDeserializer : JsonDeserializer<StoryButton> {
    override fun deserialize(
        jsonObject: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): StoryButton {
        // A null element yields an empty StoryButton, so callers never get null back.
        val jsonObj = jsonObject?.asJsonObject ?: return StoryButton()
        // Each lookup is guarded on its own, so one failing read leaves only that element null and
        // the others still usable.
        val textElement = try {
            jsonObj.get("text")
        } catch (e: Exception) {
            null
        }
        val actionElement = try {
            jsonObj.get("objective")
        } catch (e: Exception) {
            null
        }
        val colorElement = try {
            jsonObj.get("color")
        } catch (e: Exception) {
            null
        }

        // JSON null and a missing key are handled the same way: text and color become null and
        // target becomes "". Each branch below starts from this button.
        fun makeButton(): StoryButton {
            return StoryButton().apply {
                text = textElement.takeIf { it?.isJsonNull == false }?.asString
                color = colorElement.takeIf { it?.isJsonNull == false }?.asString
                target = actionElement.takeIf { it?.isJsonNull == false }?.asString ?: ""
            }
        }

        return try {
            // With no "objective", the action is "", which matches no destination and goes to the
            // else branch.
            val action = actionElement.takeIf { it?.isJsonNull == false }?.asString ?: ""
            when (action) {
                DESTINATION_LINK,
                DESTINATION_SCREEN,
                DESTINATION_CATALOG,
                DESTINATION_PROMO -> {
                    val valueElement = try {
                        jsonObj.get("value")
                    } catch (e: Exception) {
                        null
                    }
                    val value = valueElement.takeIf { it?.isJsonNull == false }?.asString
                    makeButton().apply {
                        // A blank value such as "value": "  " gives a button with no destination
                        // rather than one with an empty value.
                        applicationClickDestination = if (value.isNullOrBlank()) {
                            null
                        } else {
                            ApplicationClickDestination().apply {
                                target = action
                                this.value = value
                            }
                        }
                    }
                }
                DESTINATION_PRODUCT -> {
                    val valueElement = try {
                        jsonObj.get("value")
                    } catch (e: Exception) {
                        null
                    }
                    // "value": 42 gives productsIds [42]. A value like "abc" throws
                    // NumberFormatException, and the early return gives the plain button.
                    val value = try {
                        valueElement.takeIf { it?.isJsonNull == false }?.asInt
                    } catch (e: NumberFormatException) {
                        return makeButton()
                    }
                    makeButton().apply {
                        applicationClickDestination = value?.let { v ->
                            ApplicationClickDestination().apply {
                                target = action
                                productsIds = arrayListOf(v)
                            }
                        }
                    }
                }
                DESTINATION_PRODUCT_FILTER -> {
                    val valueElement = try {
                        jsonObj.get("value")
                    } catch (e: Exception) {
                        null
                    }
                    // A fresh Gson maps the nested object into CatalogSearchRequest. A non-object
                    // value makes asJsonObject throw, and the outer catch handles that.
                    val request = valueElement
                        .takeIf { it?.isJsonNull == false }
                        ?.let { Gson().fromJson(it.asJsonObject, CatalogSearchRequest::class.java) }

                    makeButton().apply {
                        applicationClickDestination = request?.let { req ->
                            ApplicationClickDestination().apply {
                                target = action
                                filter = req
                            }
                        }
                    }
                }
                else -> makeButton()
            }
        } catch (e: Exception) {
            // This catches errors from any branch, such as asString on an array value, so that a
            // malformed destination only drops the click target.
            makeButton()
        }
    }
}
