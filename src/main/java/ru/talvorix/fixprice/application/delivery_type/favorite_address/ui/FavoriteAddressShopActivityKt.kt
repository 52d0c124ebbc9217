/*
 * Request code and intent extras shared with the shop-picking screen.
 */
@file:JvmName("FavoriteAddressShopActivityKt")

package ru.talvorix.fixprice.application.delivery_type.favorite_address.ui

const val SHOP_REQUEST_ID = 7001

const val STATE = "state"

const val STATE_SAVE_SHOP = "STATE_SAVE_SHOP"
