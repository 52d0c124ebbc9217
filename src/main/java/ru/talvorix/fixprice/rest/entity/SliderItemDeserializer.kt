/*
 * Builds a SliderItem from a JSON object by hand. It reads the id, title, alias, type and
 * srcMobileApp fields and parses the product list with a fresh Gson. It then picks the click
 * destination from "target": link, screen, catalog and promo keep "value" as a string; product
 * turns an integer value into a one-element id list; product filter parses the value object into a
 * CatalogSearchRequest. Any other target, a missing value, or an exception inside the branches
 * gives an item with no click destination.
 */
package ru.talvorix.fixprice.rest.entity

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import ru.talvorix.fixprice.application.catalog_product_list.mvp.CatalogSearchRequest
import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductItemV2
import ru.talvorix.fixprice.application.root_tab_title.mvp.DESTINATION_CATALOG
import ru.talvorix.fixprice.application.root_tab_title.mvp.DESTINATION_LINK
import ru.talvorix.fixprice.application.root_tab_title.mvp.DESTINATION_PRODUCT
import ru.talvorix.fixprice.application.root_tab_title.mvp.DESTINATION_PRODUCT_FILTER
import ru.talvorix.fixprice.application.root_tab_title.mvp.DESTINATION_PROMO
import ru.talvorix.fixprice.application.root_tab_title.mvp.DESTINATION_SCREEN

class SliderItemDeserializer(): JsonDeserializer<SliderItem> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): SliderItem {
        // An element that is not an object makes asJsonObject throw here, outside the try, so the
        // error reaches the caller.
        val jsonObject = json?.asJsonObject ?: return SliderItem() // Return empty SliderItem if JSON is null

        val idElement = jsonObject["id"]
        val titleElement = jsonObject["title"]
        val aliasElement = jsonObject["alias"]
        // The TypeToken keeps the generic list type. A missing "products" key gives null, but a
        // value that is not an array, including JSON null, throws before the try.
        val listType: Type = object : TypeToken<ArrayList<ProductItemV2>?>() {}.type
        val products = Gson().fromJson<ArrayList<ProductItemV2>>(jsonObject["products"]?.asJsonArray, listType)
        val jsonObjectType = jsonObject["type"]
        val srcMobileAppElement = jsonObject["srcMobileApp"]
        val targetElement = jsonObject["target"]

        // For each field, a missing key or a JSON null gives null. target falls back to an empty
        // string, so that item ends in the last else branch.
        val id = if (idElement == null || idElement.isJsonNull) null else idElement.asInt
        val title = if (titleElement == null || titleElement.isJsonNull) null else titleElement.asString
        val src = if (srcMobileAppElement == null || srcMobileAppElement.isJsonNull) null else  srcMobileAppElement.asString
        val alias = if (aliasElement == null || aliasElement.isJsonNull) null else aliasElement.asString
        val type = if (jsonObjectType == null || jsonObjectType.isJsonNull) null else  jsonObjectType.asString
        val target = if (targetElement == null || targetElement.isJsonNull) "" else  targetElement.asString

        // Any exception from the branches below is caught at the end, which returns the item built
        // from the fields already parsed.
        return try {
            // value is kept as a string. If it is missing or blank, applicationClickDestination
            // stays null, for example when "value" is "".
            if (target == DESTINATION_LINK || target == DESTINATION_SCREEN || target == DESTINATION_CATALOG || target == DESTINATION_PROMO) {
                val value = jsonObject["value"]?.asString
                SliderItem().apply {
                    this.id = id
                    this.title = title
                    this.alias = alias
                    this.products = products
                    this.type = type
                    this.srcMobileApp = src
                    applicationClickDestination = if (value.isNullOrBlank()) null else {
                        ApplicationClickDestination().apply {
                            this.target = target
                            this.value = value
                        }
                    }
                }
            }
            else if (target == DESTINATION_PRODUCT) {
                // An integer value such as 42, or the string "42", gives productsIds [42]. A
                // non-numeric string throws NumberFormatException, which is caught here and gives
                // an item with no destination.
                try {
                    val value = jsonObject["value"]?.asInt
                    val productsIds = if(value == null) null else arrayListOf(value)
                            SliderItem().apply {
                                this.id = id
                                this.title = title
                                this.alias = alias
                                this.products = products
                                this.type = type
                                this.srcMobileApp = src

                                applicationClickDestination = if (productsIds == null) null else {
                                    ApplicationClickDestination().apply {
                                        this.target = target
                                        this.productsIds = productsIds
                                    }
                                }
                            }

                }
                catch (e: NumberFormatException){
                    SliderItem().apply {
                        this.id = id
                        this.title = title
                        this.alias = alias
                        this.products = products
                        this.type = type
                        this.srcMobileApp = src
                    }
                }
            }
            else if (target == DESTINATION_PRODUCT_FILTER){
                // value must be a JSON object. An array or a primitive makes asJsonObject throw,
                // and the outer catch handles it.
                val value: CatalogSearchRequest? = if(jsonObject["value"] == null || jsonObject["value"].isJsonNull) null else Gson().fromJson(jsonObject["value"].asJsonObject, CatalogSearchRequest::class.java)
                SliderItem().apply {
                    this.id = id
                    this.title = title
                    this.alias = alias
                    this.products = products
                    this.type = type
                    this.srcMobileApp = src

                    applicationClickDestination = if (value == null) null else {
                        ApplicationClickDestination().apply {
                            this.target = target
                            this.filter = value
                        }
                    }
                }
            }
            else {
                SliderItem().apply {
                    this.id = id
                    this.title = title
                    this.alias = alias
                    this.products = products
                    this.type = type
                    this.srcMobileApp = src
                }
            }
        }
        catch (e: Exception){
            SliderItem().apply {
                this.id = id
                this.title = title
                this.alias = alias
                this.products = products
                this.type = type
                this.srcMobileApp = src
            }
        }
    }
}
