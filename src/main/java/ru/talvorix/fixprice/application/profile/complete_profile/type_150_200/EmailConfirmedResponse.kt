/*
 * Gson-mapped response body with a nullable emailConfirmed flag, left null when the JSON lacks
 * that key.
 */
package ru.talvorix.fixprice.application.profile.complete_profile.type_150_200

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EmailConfirmedResponse {
    @SerializedName("emailConfirmed")
    @Expose
    var emailConfirmed: Boolean? = null
}
