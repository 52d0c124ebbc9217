/*
 * Holds the request code that matches the SMS code screen's result.
 */
package ru.talvorix.fixprice.application.registration.sms_phone_recovery.ui

const val RECOVERY_CODE_REQUEST = 21252
