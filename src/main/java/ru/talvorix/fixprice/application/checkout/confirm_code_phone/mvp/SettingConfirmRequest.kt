/*
 * Holds the code and password that Gson writes under those keys for a confirmation request.
 */
package ru.talvorix.fixprice.application.checkout.confirm_code_phone.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SettingConfirmRequest(
    @SerializedName("code")
    @Expose
    var code: String,
    @SerializedName("password")
    @Expose
    var password: String
)
