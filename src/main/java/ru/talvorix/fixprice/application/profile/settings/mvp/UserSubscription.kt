/*
 * Gson-mapped pair of flags saying whether the user receives SMS and e-mail messages.
 */
package ru.talvorix.fixprice.application.profile.settings.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UserSubscription(
  @Expose @SerializedName("sendSMS") var sendSMS: Boolean,
  @Expose @SerializedName("sendEmail") var sendEmail: Boolean
)
