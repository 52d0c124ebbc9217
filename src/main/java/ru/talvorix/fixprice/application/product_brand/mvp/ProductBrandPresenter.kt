package ru.talvorix.fixprice.application.product_brand.mvp

private const val MIN_LENGTH_MESSAGE_EVALUATION_APP: Int = 15

/**
 * These strings select the dialog in ConfirmAgeDialogVariantHandler and must stay distinct.
 */
const val IN_FAVORITES_PRODUCT = "in_favorites_product"

const val IN_CART_PRODUCT = "in_cart_product"

const val CHOOSE_PRODUCT = "choose_product"
