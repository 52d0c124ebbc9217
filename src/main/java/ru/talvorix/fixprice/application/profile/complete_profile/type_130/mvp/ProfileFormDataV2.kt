/*
 * Holds the profile form fields, mapped to JSON by Gson and passed between screens as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order
 * and with the same kinds: eight strings, two nullable Booleans as values, emailConfirmed as a
 * byte, then birthdate. birthdate is @Transient, so Gson skips it and it travels only through the
 * parcel.
 */
package ru.talvorix.fixprice.application.profile.complete_profile.type_130.mvp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The profile form as sent to the server and handed between the profile screens. birthdate keeps
 * the birthday the profile had when the form was made.
 */
data class ProfileFormDataV2(
    @Expose @SerializedName("birthday") var birthday: String? = "",
    @Expose @SerializedName("firstName") var firstName: String = "",
    @Expose @SerializedName("lastName") var lastName: String = "",
    @Expose @SerializedName("middleName") var middleName: String = "",
    @Expose @SerializedName("email") var email: String? = "",
    @Expose @SerializedName("fiasId") var fiasId: String? = "",
    @Expose @SerializedName("gender") var gender: String = "",
    @Expose @SerializedName("phone") var phone: String = "",
    @Expose @SerializedName("virtualCheckNotified") var virtualCheckNotified: Boolean? = null,
    @Expose @SerializedName("sendEmailCheck") var sendEmailCheck: Boolean? = null,
    @Expose @SerializedName("emailConfirmed") var emailConfirmed: Boolean = false,
    @Transient var birthdate: String = ""
) : Parcelable {

    /**
     * The non-null string fields turn a null read into an empty string, while birthday, email and
     * fiasId keep null. The two Booleans read back as null when null was written, because
     * writeValue records null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readByte() != 0.toByte(),
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(birthday)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(middleName)
        parcel.writeString(email)
        parcel.writeString(fiasId)
        parcel.writeString(gender)
        parcel.writeString(phone)
        parcel.writeValue(virtualCheckNotified)
        parcel.writeValue(sendEmailCheck)
        // 1 means true; the constructor reads any non-zero byte as true.
        parcel.writeByte(if (emailConfirmed) 1 else 0)
        parcel.writeString(birthdate)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so Android finds it when unparcelling this class.
     */
    companion object CREATOR : Parcelable.Creator<ProfileFormDataV2> {
        override fun createFromParcel(parcel: Parcel): ProfileFormDataV2 = ProfileFormDataV2(parcel)
        override fun newArray(size: Int): Array<ProfileFormDataV2?> = arrayOfNulls(size)
    }
}
