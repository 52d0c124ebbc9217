/*
 * String constants for feedback code; ALIAS_MENU_RESPONSE is visible only within this file.
 */
@file:JvmName("FeedBackPresenterKt")

package ru.talvorix.fixprice.application.profile.feedback.mvp

const val COMPLAIN = "complaint"

const val FIX_PRICE_BONUS = "bonus"

private const val ALIAS_MENU_RESPONSE = "personal_data"
