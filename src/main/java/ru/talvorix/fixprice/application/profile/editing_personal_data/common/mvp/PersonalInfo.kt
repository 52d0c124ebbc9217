/*
 * Holds a user's profile fields under Gson JSON keys and works out which of them another copy
 * changes. differenceTo compares eight text fields of this object with the argument's. It builds a
 * new PersonalInfo holding only the changed, non-empty incoming values plus the argument's token.
 * It returns null when none of those fields changed.
 */
package ru.talvorix.fixprice.application.profile.editing_personal_data.common.mvp

import android.text.TextUtils
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PersonalInfo {
    /**
     * The token goes under the JSON key access-token, not under its property name.
     */
    @SerializedName("access-token")
    @Expose
    var token = ""
    @SerializedName("firstName")
    @Expose
    var firstName = ""
    @SerializedName("lastName")
    @Expose
    var lastName = ""
    @SerializedName("middleName")
    @Expose
    var middleName = ""
    @SerializedName("sex")
    @Expose
    var sex = ""
    @SerializedName("birthDate")
    @Expose
    var birthDate = ""
    @SerializedName("addrZIP")
    @Expose
    var addrZIP = ""
    @SerializedName("addrRegion")
    @Expose
    var addrRegion = ""
    @SerializedName("addrCity")
    @Expose
    var addrCity = ""
    /**
     * Cards are kept as one string; sendSMS, sendEmail and emailConfirmed are integers defaulting
     * to 0, and differenceTo ignores all four.
     */
    @SerializedName("cards")
    @Expose
    var cards = ""
    @SerializedName("sendSMS")
    @Expose
    var sendSMS = 0
    @SerializedName("sendEmail")
    @Expose
    var sendEmail = 0
    @SerializedName("emailConfirmed")
    @Expose
    var emailConfirmed = 0


    /**
     * This object is the old state and the argument is the new one; fields left unchanged in the
     * result keep their empty-string defaults.
     */
    fun differenceTo(personalInfo: PersonalInfo): PersonalInfo? {
        val inFirstName = personalInfo.firstName
        val inLastName = personalInfo.lastName
        val inMiddleName = personalInfo.middleName
        val inBirthday = personalInfo.birthDate
        val inSex = personalInfo.sex
        val inZIP = personalInfo.addrZIP
        val inRegion = personalInfo.addrRegion
        val inCity = personalInfo.addrCity
        var flag = false
        val res = PersonalInfo()
        // The token is always copied and does not set flag, so a token difference alone still
        // yields null.
        res.token = personalInfo.token
        // An empty incoming value never counts as a change; with firstName "Ann" and incoming "",
        // the field is skipped and res.firstName stays "".
        if ((firstName != inFirstName) && !TextUtils.isEmpty(inFirstName)) {
            res.firstName = inFirstName
            flag = true
        }
        if ((lastName != inLastName) && !TextUtils.isEmpty(inLastName)) {
            res.lastName = inLastName
            flag = true
        }
        if ((middleName != inMiddleName) && !TextUtils.isEmpty(inMiddleName)) {
            res.middleName = inMiddleName
            flag = true
        }
        if ((birthDate != inBirthday) && !TextUtils.isEmpty(inBirthday)) {
            res.birthDate = inBirthday
            flag = true
        }
        if ((addrZIP != inZIP) && !TextUtils.isEmpty(inZIP)) {
            res.addrZIP = inZIP
            flag = true
        }
        if ((addrCity != inCity) && !TextUtils.isEmpty(inCity)) {
            res.addrCity = inCity
            flag = true
        }
        if ((addrRegion != inRegion) && !TextUtils.isEmpty(inRegion)) {
            res.addrRegion = inRegion
            flag = true
        }

        if ((sex != inSex) && !TextUtils.isEmpty(inSex)) {
            res.sex = inSex
            flag = true
        }
        // Null means there is nothing to send, for example when every incoming field is empty or
        // equal to the current one.
        return if (flag) res else null
    }
}
