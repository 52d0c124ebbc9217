package ru.talvorix.fixprice.application.profile.editing_personal_data.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Changes only the profile's e-mail.
 */
class ProfileEmailFormData(
    @Expose @SerializedName("email") var email: String = ""
)
