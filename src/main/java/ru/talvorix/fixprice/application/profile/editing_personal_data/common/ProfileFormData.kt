/*
 * Holds profile form fields that Gson maps to the JSON keys given by @SerializedName, and @Expose
 * includes them when exposed-only serialization is on. Every field starts as an empty string,
 * never null.
 */
package ru.talvorix.fixprice.application.profile.editing_personal_data.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProfileFormData {
    @SerializedName("firstName")
    @Expose
    var name = ""
    @SerializedName("lastName")
    @Expose
    var surname = ""
    @SerializedName("middleName")
    @Expose
    var middlename = ""
    @SerializedName("birthday")
    @Expose
    var birthdate = ""
    @SerializedName("gender")
    @Expose
    var gender = ""
    @SerializedName("email")
    @Expose
    var email = ""
    @SerializedName("fiasId")
    @Expose
    var fiasId = ""
}
