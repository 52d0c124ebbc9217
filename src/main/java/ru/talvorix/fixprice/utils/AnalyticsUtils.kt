/*
 * Analytics entry point whose two event methods have empty bodies, so calls do nothing and the
 * constructor's context is not kept.
 */
package ru.talvorix.fixprice.utils

import android.content.Context

class AnalyticsUtils(context: Context) {

    fun sendEventAboutRoutingToScreen(screenName: String) {
    }

    fun sendEventForAnalytics(eventName: String,
                              eventParameters: HashMap<String, Any>?) {
    }
}
