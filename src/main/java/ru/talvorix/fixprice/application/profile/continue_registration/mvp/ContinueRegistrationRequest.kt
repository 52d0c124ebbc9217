/*
 * JSON request body holding the chosen birthday string and the locality's fiasId; either can be
 * null when nothing was picked.
 */
package ru.talvorix.fixprice.application.profile.continue_registration.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ContinueRegistrationRequest (
    @Expose
    @SerializedName("birthday")
    var birthday: String? = null,

    @Expose
    @SerializedName("fiasId")
    var fiasId: String? = null
)
