/*
 * Maps profile JSON through Gson: the fields marked @Expose carry their JSON names, while id and
 * fromProfileScreen carry none. Form data flows in two ways: differencesWith compares it against
 * the stored fields, and fillBy copies it over them. toParcelable builds a ProfileFormDataV2 from
 * the current fields. registrationType codes decide whether bonus deduction and confirmation
 * apply.
 */
package ru.talvorix.fixprice.orm.directory.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.talvorix.fixprice.application.profile.complete_profile.type_130.mvp.ProfileFormDataV2
import ru.talvorix.fixprice.application.profile.editing_personal_data.common.ProfileFormData

class ProfileV2(
    var id: Long? = 1,

    @Expose
    @SerializedName("fiasId")
    var fiasId: String = "",

    @Expose
    @SerializedName("firstName")
    var firstName: String = "",

    @Expose
    @SerializedName("lastName")
    var lastName: String = "",

    @Expose
    @SerializedName("middleName")
    var middleName: String = "",

    @Expose
    @SerializedName("fiasRegion")
    var fiasRegion: String = "",

    @Expose
    @SerializedName("fiasCity")
    var fiasCity: String = "",

    @Expose
    @SerializedName("email")
    var email: String = "",

    @Expose
    @SerializedName("phone")
    var phone: String = "",

    @Expose
    @SerializedName("emailConfirmed")
    var emailConfirmed: Boolean = false,

    @Expose
    @SerializedName("birthday")
    var birthday: String = "",

    @Expose
    @SerializedName("region")
    var region: String = "",

    @Expose
    @SerializedName("city")
    var city: String = "",

    @Expose
    @SerializedName("activeBalance")
    var activeBalance: Float = 0f,

    @Expose
    @SerializedName("inactiveBalance")
    var inactiveBalance: Float = 0f,

    @Expose
    @SerializedName("phoneConfirmed")
    var phoneConfirmed: Boolean = false,

    @Expose
    @SerializedName("registrationType")
    var registrationType: Int = 0,

    @Expose
    @SerializedName("card")
    var card: String = "",

    @Expose
    @SerializedName("gender")
    var gender: String = "",

    @Expose
    @SerializedName("allowBonusesDeducting")
    var allowBonusesDeducting: Boolean = false,

    @Expose
    @SerializedName("isUserConfirmed")
    var isUserConfirmed: Boolean? = null,

    @Expose
    @SerializedName("virtualCheckNotified")
    val virtualCheckNotified: Boolean? = null,

    @Expose
    @SerializedName("sendEmailCheck")
    var sendEmailCheck: Boolean? = null,

    @SerializedName("buyerId")
    @Expose
    var buyerId: Int? = null
) {

    // Declared in the body rather than the constructor, so it is never a constructor argument and
    // starts null.
    var fromProfileScreen: Boolean? = null

    // A text field counts as changed only when it is non-empty and differs, so clearing a field
    // alone never reports a difference. A fiasId counts as changed only when it is non-blank and
    // differs from the stored one.
    fun differencesWith(personalInfo: ProfileFormData): Boolean {
        val name = personalInfo.name
        val surname = personalInfo.surname
        val middlename = personalInfo.middlename
        val birthdate = personalInfo.birthdate
        // Only the form's gender is lowercased, so form "Male" matches a stored "male", while a
        // stored "Male" always differs.
        val gender = personalInfo.gender.toLowerCase()
        val email = personalInfo.email
        val fiasId = personalInfo.fiasId

        // && binds tighter than ||, so each pair reads "differs and is non-empty". For example,
        // name "" against firstName "Ann" adds nothing, but name "Anna" makes the whole result
        // true.
        return firstName != name && name.isNotEmpty() || lastName != surname && surname.isNotEmpty() ||
                middleName != middlename && middlename.isNotEmpty() || birthday != birthdate && birthdate.isNotEmpty() ||
                this.gender != gender && gender.isNotEmpty() || this.email != email && email.isNotEmpty() ||
                this.fiasId != fiasId && fiasId.isNotBlank()
    }

    // Arguments are positional and must follow ProfileFormDataV2's constructor order; birthday
    // fills both the first and the last slot.
    fun toParcelable(): ProfileFormDataV2 = ProfileFormDataV2(birthday, firstName, lastName,
            middleName, email, fiasId, gender, phone, virtualCheckNotified, sendEmailCheck,
            emailConfirmed, birthday)

    // Needs both a confirmed user and a type in {100, 180, 400, 500}. Type 400 with
    // isUserConfirmed null gives false, because null counts as unconfirmed.
    fun canDeducting(): Boolean {
        val registerTypeConst = registrationType == REGISTRATION_TYPE_100 ||
                registrationType == REGISTRATION_TYPE_180 ||
                registrationType == REGISTRATION_TYPE_400 ||
                registrationType == REGISTRATION_TYPE_500
        val accessToDeducting = isUserConfirmed?:false
        return accessToDeducting && registerTypeConst
    }

    // Only 200, 130 and 150 give false. Every other code, including the default 0 or an unlisted
    // one such as 999, gives true.
    fun canConfirmed() = when (registrationType) {
        REGISTRATION_TYPE_100 -> true
        REGISTRATION_TYPE_200 -> false
        REGISTRATION_TYPE_300 -> true
        REGISTRATION_TYPE_400 -> true
        REGISTRATION_TYPE_500 -> true
        REGISTRATION_TYPE_130 -> false
        REGISTRATION_TYPE_150 -> false
        REGISTRATION_TYPE_180 -> true
        else -> true
    }

    // Overwrites the fields unconditionally, empty strings included, unlike differencesWith, which
    // ignores empty values. Gender is stored as given, not lowercased. Phone, region, balances and
    // the other fields keep their values.
    fun fillBy(profile: ProfileFormData, emailCheck: Boolean = false) {
        email = profile.email
        fiasId = profile.fiasId
        middleName = profile.middlename
        lastName = profile.surname
        firstName = profile.name
        birthday = profile.birthdate
        gender = profile.gender
        // Omitting emailCheck stores false, which replaces any earlier null.
        sendEmailCheck = emailCheck
    }

    // Uses the same type set as canDeducting but ignores isUserConfirmed, so type 180 gives true
    // even when the user is unconfirmed.
    fun pointsDeductionIsAvailable() = registrationType == REGISTRATION_TYPE_100 ||
            registrationType == REGISTRATION_TYPE_180 || registrationType == REGISTRATION_TYPE_400 ||
            registrationType == REGISTRATION_TYPE_500

    companion object {
        /**
         * These are date-format patterns: a server date "1990-05-01" shows as "01.05.1990" in the
         * app view.
         */
        const val BIRTHDAY_PATTERN_SERVER = "yyyy-MM-dd"
        const val BIRTHDAY_PATTERN_APP_VIEW = "dd.MM.yyyy"

        const val REGISTRATION_TYPE_100 = 100
        const val REGISTRATION_TYPE_200 = 200
        const val REGISTRATION_TYPE_130 = 130
        const val REGISTRATION_TYPE_300 = 300
        const val REGISTRATION_TYPE_400 = 400
        const val REGISTRATION_TYPE_500 = 500
        const val REGISTRATION_TYPE_150 = 150
        const val REGISTRATION_TYPE_180 = 180
    }
}
