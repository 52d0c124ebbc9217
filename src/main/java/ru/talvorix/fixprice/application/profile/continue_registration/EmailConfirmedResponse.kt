/*
 * Gson model for a response carrying an optional emailConfirmed flag, which stays null when
 * absent.
 */
package ru.talvorix.fixprice.application.profile.continue_registration

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EmailConfirmedResponse {
    @SerializedName("emailConfirmed")
    @Expose
    var emailConfirmed: Boolean? = null
}
