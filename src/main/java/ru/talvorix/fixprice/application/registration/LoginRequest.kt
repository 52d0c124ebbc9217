/*
 * The body of a phone-and-password login request. Every field starts null and is filled by the
 * caller before sending.
 */
package ru.talvorix.fixprice.application.registration

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Login by phone and password; mobileId is this installation's push id, null where there is none.
 */
class LoginRequest {
    @SerializedName("phone") @Expose var phone: String? = null
    @SerializedName("password") @Expose var password: String? = null
    @SerializedName("mobileId") @Expose var mobileId: String? = null
}
