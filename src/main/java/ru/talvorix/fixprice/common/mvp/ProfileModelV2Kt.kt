/*
 * Shared string keys that name the user-confirmed, login and first-confirmed flags.
 */
@file:JvmName("ProfileModelV2Kt")

package ru.talvorix.fixprice.common.mvp

const val IS_USER_CONFIRMED = "is_user_confirmed"
const val IS_LOGIN_KEY = "is_login_key"
const val IS_FIRST_CONFIRMED = "IS_FIRST_CONFIRMED"
