/*
 * Defines the integer codes that RussianPostModel places in RussianPostMessage.messageType.
 */
@file:JvmName("RussianPostModelKt")

package ru.talvorix.fixprice.application.checkout.main.mvp

const val SUCCESS_BODY: Int = 0
const val ERROR: Int = 1
