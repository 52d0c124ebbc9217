/*
 * Holds the birthday and fiasId strings that Gson writes under those JSON keys; @Expose keeps both
 * when unexposed fields are excluded.
 */
package ru.talvorix.fixprice.application.profile.complete_profile.type_150_200.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CompleteProfile150_200Request(
        @Expose
        @SerializedName("birthday")
        var birthday: String? = null,
        @Expose
        @SerializedName("fiasId")
        var fiasId: String? = null
)
