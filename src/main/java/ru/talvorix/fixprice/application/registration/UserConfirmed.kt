/*
 * Gson model for the isUserConfirmed JSON flag, which stays null when the field is absent.
 */
package ru.talvorix.fixprice.application.registration

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UserConfirmed {
    @SerializedName("isUserConfirmed")
    @Expose
    var isUserConfirmed: Boolean? = null
}
