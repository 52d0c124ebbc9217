package ru.talvorix.fixprice.application.product_brand.ui

/**
 * Intent extra keys; senders and this screen must use identical strings.
 */
const val BRAND_ID = "brandId"
const val CATALOG_NAME = "catalogName"
