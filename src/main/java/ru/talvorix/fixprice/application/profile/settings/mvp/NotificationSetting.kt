/*
 * Mutable holder of three Int notification flags, each defaulting to 0.
 */
package ru.talvorix.fixprice.application.profile.settings.mvp

class NotificationSetting(
    var sendSMS: Int = 0,
    var sendEmail: Int = 0,
    var sendPush: Int = 0
)
