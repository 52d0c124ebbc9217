/*
 * Keys that CityHelper.updateCity matches to choose which city field to update.
 */
package ru.talvorix.fixprice.utils

const val PROFILE_CITY_TAG: String = "profile_city"

const val PVZ_SHOP_CITY_TAG = "pvz_shop_city"

const val SHOP_CITY_TAG: String = "shop_city"
