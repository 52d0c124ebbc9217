/*
 * Gson model of a response carrying a single count, 0 when the field is absent.
 */
package ru.talvorix.fixprice.application.root_tab_profile.authorized.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DeliveryAmountResponse (
        @Expose
        @SerializedName("count")
        val count: Int = 0
)
