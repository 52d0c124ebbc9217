/*
 * Gson model of per-field validation messages, where each field maps a JSON key to a list of
 * strings.
 */
package ru.talvorix.fixprice.utils

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Extra (
    @SerializedName("password")
    @Expose
    var password: List<String>? = null,

    @SerializedName("phone")
    @Expose
    var phone: List<String>? = null,

    @SerializedName(MOBILE_ID_TAG)
    @Expose
    var mobileId: List<String>? = null,

    @SerializedName("birthday")
    @Expose
    var birthday: List<String>? = null,

    @SerializedName("fiasId")
    @Expose
    var fiasId: List<String>? = null
){
    /**
     * Joins every message with spaces in the fixed order phone, password, mobileId, birthday,
     * fiasId, skipping null lists. Trim removes the trailing space, so phone ["a"] and password
     * ["b"] give "a b".
     */
    fun getErrorString(): String{
        val errorResponse = StringBuilder()

        phone?.forEach {
            errorResponse.append(it).append(" ")
        }

        password?.forEach {
            errorResponse.append(it).append(" ")
        }

        mobileId?.forEach {
            errorResponse.append(it).append(" ")
        }

        birthday?.forEach {
            errorResponse.append(it).append(" ")
        }

        fiasId?.forEach {
            errorResponse.append(it).append(" ")
        }

        return errorResponse.toString().trim()
    }
}
