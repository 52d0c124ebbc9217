/*
 * String tags that name popup banner slots, exposed to Java through the class
 * RootPopupPresenterKt. updatePopup both matches incoming window tags against several of these and
 * passes them to loadPopUp.
 */
@file:JvmName("RootPopupPresenterKt")

package ru.talvorix.fixprice.application.root.mvp

const val IMAGE_ENLARGED = "imageEnlarged"
const val MAIN_TAG = "main"
const val CATALOG_TAG = "catalog"
const val SHOPS_TAG = "shops"
const val PROMOTIONS_TAG = "promotions"
const val PROMOCODES_TAG = "promocodes"
const val BUY_HISTORY_TAG = "buy_history"
const val PROFILE_TAG = "profile"
const val FAQ_TAG = "faq"
const val HELP_TAG = "help"
const val FEEDBACK_TAG = "feedback"
const val FAVORITE_CATEGORIES_TAG = "favorite_categories"
const val LOYALITY_TAG = "loyality"
