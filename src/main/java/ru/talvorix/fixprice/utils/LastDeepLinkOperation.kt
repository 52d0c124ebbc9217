/*
 * Records the kind of the last deep-link operation, so it can be passed in a Parcel and kept
 * across launches as Gson JSON in shared preferences. save, load and clear all use one key in the
 * application instance's preferences, and load returns null when nothing is stored. The Parcel
 * form stores only the enum name.
 */
package ru.talvorix.fixprice.utils

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.talvorix.fixprice.FixPriceApplication
import ru.talvorix.fixprice.common.di.utils.SharedPrefsUtils

class LastDeepLinkOperation(
    @SerializedName("type")
    @Expose
    val type: Type
) : Parcelable {

    companion object {
        private const val LAST_DEEP_LINK_OPERATION_TAG = "LAST_DEEP_LINK_OPERATION_TAG"

        @JvmField
        val CREATOR: Parcelable.Creator<LastDeepLinkOperation> = Creator()

        fun save(operation: LastDeepLinkOperation) {
            SharedPrefsUtils.setStringPreference(FixPriceApplication.instance, LAST_DEEP_LINK_OPERATION_TAG, Gson().toJson(operation))
        }

        fun load(): LastDeepLinkOperation? {
            val json = SharedPrefsUtils.getStringPreference(FixPriceApplication.instance, LAST_DEEP_LINK_OPERATION_TAG)
            return if (json == null) null
            else Gson().fromJson(json, LastDeepLinkOperation::class.java)
        }

        fun clear() {
            SharedPrefsUtils.clearPreference(FixPriceApplication.instance, LAST_DEEP_LINK_OPERATION_TAG)
        }
    }

    class Creator : Parcelable.Creator<LastDeepLinkOperation> {
        /**
         * Reads the name written by writeToParcel; valueOf throws on a null or unknown name.
         */
        override fun createFromParcel(source: Parcel): LastDeepLinkOperation =
            LastDeepLinkOperation(
                Type.valueOf(source.readString()!!)
            )
        override fun newArray(size: Int): Array<LastDeepLinkOperation?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    /**
     * Both the stored JSON and the parcels use these constant names, so renaming one breaks
     * reading older data.
     */
    enum class Type {
        DEFAULT,
        SUBSCRIPTIONS,
        EDITING_PERSONAL,
        PROFILE_CONFIRM,
        CHECKOUT_CONFIRM,
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(type.name)
    }
}
