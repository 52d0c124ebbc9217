/*
 * Gson request body that carries a push identifier under the key pushId.
 */
package ru.talvorix.fixprice.application.root.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PushClickRequest(
        @Expose
        @SerializedName("pushId")
        val pushId: String
)
