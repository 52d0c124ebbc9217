/*
 * Passes each push token it is given, unchanged, to one PushTokenService that is built once per
 * checker from the same context, database and API plus a MobilePlatformDetector. All decisions
 * about storing or sending the token stay inside that service.
 */
package ru.talvorix.fixprice.common.mvp

import android.content.Context
import ru.talvorix.fixprice.common.MobilePlatformDetector
import ru.talvorix.fixprice.common.push.PushTokenService
import ru.talvorix.fixprice.orm.FixPriceDataBase
import ru.talvorix.fixprice.rest.CommonApi

/**
 * Checks a new push token against the stored one and sends it to the server when needed, through
 * PushTokenService's rules.
 */
class FirebaseChecker(context: Context, room: FixPriceDataBase, api: CommonApi) {

    private val pushTokenService = PushTokenService(context, room, api, MobilePlatformDetector(context))

    fun controlKeyQuantity(token: String) {
        pushTokenService.savePushTokenIfNeed(token)
    }
}
