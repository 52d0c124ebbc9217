/*
 * A result comes back tagged with one of these values, and the receiving screen tells the cases
 * apart by it. The values run from 3001 to 3021 in the alphabetical order of their names, so 3022
 * is the next free one.
 */
package ru.talvorix.fixprice.application.checkout.main.ui

/*
 * Request codes of the screens started for a result, shared by the checkout, profile and
 * registration screens. Each value is distinct and fits in 16 bits, as FragmentActivity requires.
 */
const val BONUS_SMS_CODE = 3001
const val CHECKOUT_CHOOSE_PICKUP_REQUEST = 3002
const val CHECKOUT_EDIT_PHONE_REQUEST = 3003
const val CITY_CHOOSER = 3004
const val COMPLAIN_SHOPS_REQUEST = 3005
const val DELETE_ACCOUNT_SMS_CODE = 3006
const val EMAIL_CONFIRM_CODE = 3007
const val FAVORITE_GOOD_ADD_REQUEST = 3008
const val GLOBAL_SETTINGS_RESULT = 3009
const val LOCALITY_CHOOSED = 3010
const val ORDER_PAID_REQUEST = 3011
const val ORDER_REQUIRED_PAYMENT_REQUEST = 3012
const val PICKUP_CHOOSER = 3013
const val PROFILE_ORDER_PAYMENT = 3014
const val REGION_CHOOSED = 3015
const val REGISTRATION_REQUEST = 3016
const val REQUEST_AUTHORIZED = 3017
const val REQUEST_CARD_NUMBER = 3018
const val SHARE_REQUEST = 3019
const val SMS_CODE = 3020
const val USER_DELIVERY_ADDRESS_CHOOSER = 3021
