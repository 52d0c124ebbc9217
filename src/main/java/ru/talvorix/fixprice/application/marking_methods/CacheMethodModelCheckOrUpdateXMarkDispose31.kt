/*
 * Type token that lets Gson deserialize into HashMap<String, String>.
 */
package ru.talvorix.fixprice.application.marking_methods

import com.google.gson.reflect.TypeToken

class CacheMethodModelCheckOrUpdateXMarkDispose31 : TypeToken<HashMap<String, String>>()
