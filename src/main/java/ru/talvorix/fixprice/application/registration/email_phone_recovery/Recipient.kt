/*
 * Gson-mapped holder for one nullable value under the JSON key recipient.
 */
package ru.talvorix.fixprice.application.registration.email_phone_recovery

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Recipient {
    @SerializedName("recipient")
    @Expose
    var recipient: String? = null
}
