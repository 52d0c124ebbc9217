/*
 * Countdown methods as path-like strings, each paired with a numeric id; TimerManagerVer2 keys its
 * sessions and stored rows by such method strings.
 */
package ru.talvorix.fixprice.rxbus.timer_manager

const val ORDER_ANONYMOUS_CHECK = "order/anonymous/check"
const val ORDER_ANONYMOUS_CHECK_ID = 1
const val REGISTRATION_PHONE_REQUEST = "registration/phone/request"
const val REGISTRATION_PHONE_REQUEST_ID = 2
const val PROFILE_PASSWORD_REQUEST = "profile/password/request"
const val PROFILE_PASSWORD_REQUEST_ID = 3
const val PHONE_AUTH_RECOVER = "phone:auth/recover"
const val PHONE_AUTH_RECOVER_ID = 4
const val EMAIL_AUTH_RECOVER = "email:auth/recover"
const val EMAIL_AUTH_RECOVER_ID = 5
const val BONUS_PHONE_REQUEST = "phone:auth/phone/request"
const val BONUS_PHONE_REQUEST_ID = 6
const val EMAIL_CONFIRM = "email/send"
const val EMAIL_CONFIRM_ID = 7
const val DELETE_ACCOUNT = "profile/delete/request"
const val DELETE_ACCOUNT_ID = 8
