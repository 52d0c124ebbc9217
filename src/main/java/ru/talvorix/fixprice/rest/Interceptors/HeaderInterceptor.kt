/*
 * OkHttp runs intercept for each request of the client it is added to. The stored key is read
 * once, before sending, so both checks on the response compare against the key this request
 * carried.
 */
package ru.talvorix.fixprice.rest.Interceptors

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response
import ru.talvorix.fixprice.application.evaluation.CheckUserXKey
import ru.talvorix.fixprice.application.marking_methods.CacheMethodModel
import ru.talvorix.fixprice.application.user_age_confirmation.UserXkeyClearingEventBusImpl
import ru.talvorix.fixprice.common.mvp.ProfileModel
import ru.talvorix.fixprice.common.mvp.UserSettingHelper

/**
 * Sends the session key (x-key) the server issued to this installation and the chosen pickup
 * point (x-pfm) with every request. A new key in a response replaces the stored one; a 401 answer
 * to a request that carried a key clears it, so the next request gets a new one. The response's
 * x-mark (version of the cached method data) goes to the method cache.
 */
class HeaderInterceptor(
    private val context: Context,
    private val profileModel: ProfileModel,
    private val userXkeyClearingEventBus: UserXkeyClearingEventBusImpl,
    private val checkUserXKey: CheckUserXKey,
    private val cacheMethodModel: CacheMethodModel,
    private val userSettingHelper: UserSettingHelper
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val xKey = profileModel.getXKey()
        val builder = chain.request().newBuilder()
        // An empty key, as a 401 leaves it, sends no x-key header at all.
        if (xKey.isNotEmpty()) builder.header(HEADER_X_KEY, xKey)
        val pfm = userSettingHelper.pfm
        // Uses isNotBlank, so a pfm made only of spaces is not sent either.
        if (pfm.isNotBlank()) builder.header(HEADER_PFM, pfm)

        val response = chain.proceed(builder.build())

        val newKey = response.header(HEADER_X_KEY)
        // Checked before the 401 branch, so a new key is stored even on a 401. For example, if the
        // request sent a and the response brings b, b is stored and the event pushed; if a comes
        // back, nothing changes.
        if (!newKey.isNullOrEmpty() && newKey != xKey) {
            profileModel.updateXKey(newKey)
            checkUserXKey.pushXkeyEvent()
        } else if (response.code == HTTP_UNAUTHORIZED && xKey.isNotEmpty()) {
            // Reached only when a key was sent, so a 401 on a keyless request fires no clearing
            // event.
            profileModel.updateXKey("")
            userXkeyClearingEventBus.pushXkeyClearedEvent()
        }
        // Runs for every status, successful or not.
        response.header(HEADER_X_MARK)?.let { cacheMethodModel.checkOrUpdateXMark(it) }
        return response
    }

    companion object {
        const val HEADER_X_KEY = "x-key"
        const val HEADER_PFM = "x-pfm"
        const val HEADER_X_MARK = "x-mark"
        private const val HTTP_UNAUTHORIZED = 401
    }
}
