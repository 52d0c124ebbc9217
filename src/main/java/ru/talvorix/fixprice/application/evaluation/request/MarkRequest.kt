/*
 * Gson request body that sends a star mark with an optional comment and contact details under the
 * JSON names given; only the comment is nullable, and the other strings default to empty.
 */
package ru.talvorix.fixprice.application.evaluation.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MarkRequest(
    @Expose
    @SerializedName("mark")
    val mark: Int = 0,

    @Expose
    @SerializedName("comment")
    val comment: String? = null,

    @Expose
    @SerializedName("email")
    val email: String = "",

    @Expose
    @SerializedName("phone")
    val phone: String = "",

    @Expose
    @SerializedName("first_name")
    val firstName: String = "",

    @Expose
    @SerializedName("last_name")
    val lastName: String = "",
)
