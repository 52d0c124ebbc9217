/*
 * Builds the JSON body of a feedback request by copying the form's fields once, when it is
 * constructed. Fields the form cleared for its subject type are therefore null here. Gson writes
 * only the @Expose fields, each under its @SerializedName key.
 */
package ru.talvorix.fixprice.application.profile.feedback.mvp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Feedback sent as JSON: the subject and the form's fields that its type keeps.
 */
class FeedBack(
    @SerializedName("subjectId") @Expose val subjectId: Int,
    formData: FeedbackFormData
) {
    /**
     * These initialisers read formData only at construction, so later edits to the form don't
     * reach this object.
     */
    @SerializedName("name") @Expose val name: String? = formData.name
    @SerializedName("email") @Expose val email: String? = formData.email
    @SerializedName("phone") @Expose val phone: String? = formData.phone
    @SerializedName("cardNumber") @Expose val cardNumber: String? = formData.cardNumber
    @SerializedName("message") @Expose val message: String = formData.message
    @SerializedName("shopId") @Expose val shopId: Long? = formData.shopId
}
