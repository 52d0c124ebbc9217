/*
 * Wraps two shared-preference entries, a login flag and a key string, behind SharedPrefsUtils.
 * Nothing is cached in the object, so every call reads or writes the stored value directly and
 * sees changes from any other writer of the same keys.
 */
package ru.talvorix.fixprice.common.mvp

import android.content.Context
import ru.talvorix.fixprice.common.di.utils.SharedPrefsUtils
import ru.talvorix.fixprice.orm.FixPriceDataBase

/**
 * Login state and the x-key the server issues to this installation. Login is read from the same
 * preference ProfileModelV2 writes; the x-key is kept in preferences so the header interceptor can
 * read it on any thread.
 */
class ProfileModel(
    private val context: Context,
    val room: FixPriceDataBase
) : RootModel() {

    /**
     * A missing entry reads as logged out.
     */
    fun isLogin(): Boolean = SharedPrefsUtils.getBooleanPreference(context, IS_LOGIN_KEY, false)

    /**
     * A missing entry comes back as an empty string, never null.
     */
    fun getXKey(): String = SharedPrefsUtils.getStringPreference(context, X_KEY) ?: ""

    /**
     * An empty key makes the next request go out without one, so the server issues a new key.
     */
    fun updateXKey(xKey: String) {
        SharedPrefsUtils.setStringPreference(context, X_KEY, xKey)
    }

    companion object {
        const val IS_LOGIN_KEY = "is_login_key"
        const val X_KEY = "x_key"
    }
}
