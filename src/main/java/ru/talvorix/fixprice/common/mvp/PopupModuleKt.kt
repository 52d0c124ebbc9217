/*
 * Holds the platform type code that loadPopUp passes to getBannerSuitable.
 */
@file:JvmName("PopupModuleKt")

package ru.talvorix.fixprice.common.mvp

const val MOBILE_TYPE = 2
