package ru.talvorix.fixprice.application.catalog_product_list.ui

/**
 * Shortest text accepted with a low rating.
 */
const val MIN_LENGHT_IN_CASE_OF_POOR_EVALUATION = 15
/**
 * Store links: each app-store scheme has an https form for when no store app handles it.
 */
const val GOOGLE_PAGE_IN_PLAY_MARKET = "market://details?id=ru.talvorix.fixprice"
const val GOOGLE_PAGE_IN_BROWSER = "https://play.google.com/store/apps/details?id=ru.talvorix.fixprice"
const val RUSTORE_PAGE = "https://apps.rustore.ru/app/ru.talvorix.fixprice"
const val APPGALLERY_PAGE_IN_STORE = "appmarket://details?id=ru.talvorix.fixprice"
const val APPGALLERY_PAGE_IN_BROWSER = "https://appgallery.huawei.com/app/C105661683"
