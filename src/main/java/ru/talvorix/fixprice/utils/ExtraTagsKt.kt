/*
 * JSON field names for profile and validation data. MOBILE_ID_TAG is also Extra's serialized name
 * for mobileId, so changing it changes which key Gson maps there.
 */
package ru.talvorix.fixprice.utils

const val ADDR_CITY_TAG = "addrCity"
const val ADDR_REGION_TAG = "addrRegion"
const val BIRTHDAY_TAG = "birthday"
const val CARD_TAG = "card"
const val EMAIL_TAG = "email"
const val FIAS_ID_TAG = "fiasId"
const val FIRST_NAME_TAG = "firstName"
const val GENDER_TAG = "gender"
const val LAST_NAME_TAG = "lastName"
const val MIDDLE_NAME_TAG = "middleName"
const val MOBILE_ID_TAG = "mobileId"
const val NAME_TAG = "name"
const val NUMBER_TAG = "number"
const val PASSWORD_TAG = "password"
const val PHONE_TAG = "phone"
const val PIN_CODE_TAG = "pinCode"
