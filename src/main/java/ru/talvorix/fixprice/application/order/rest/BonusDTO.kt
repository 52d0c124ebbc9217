/*
 * Gson model for bonus data. Each field is nullable with a null default, so any JSON key that is
 * absent stays null.
 */
package ru.talvorix.fixprice.application.order.rest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BonusDTO(
    @Expose
    @SerializedName("bonusDelta")
    val bonusDelta: Double? = null,
    @Expose
    @SerializedName("activeBonuses")
    val activeBonuses: Double? = null,
    @Expose
    @SerializedName("inactiveBonuses")
    val inactiveBonuses: Double? = null,
    @Expose
    @SerializedName("bonusUpdateTime")
    val bonusUpdateTime: String? = null
)
