/*
 * Converts the fetched JSON object into a method-to-hash map with Gson and a type token; for
 * example, {"cart":"a1"} becomes cart→a1.
 */
package ru.talvorix.fixprice.application.marking_methods

import com.google.gson.Gson
import com.google.gson.JsonObject

object CacheMethodModelCheckOrUpdateXMarkDispose3 :
    (JsonObject) -> HashMap<String, String> {
    override fun invoke(jsonObject: JsonObject): HashMap<String, String> =
        Gson().fromJson(jsonObject.toString(), CacheMethodModelCheckOrUpdateXMarkDispose31().type)
}
