package ru.talvorix.fixprice.application.catalog_product_list.mvp

/**
 * Keys shared by the product list screen for cart, selection and favorites actions.
 */
const val IN_CART_PRODUCT = "in_cart_product"
const val CHOOSE_PRODUCT = "choose_product"
const val IN_FAVORITES_PRODUCT = "in_favorites_product"
/**
 * Private to this file and not used in the code here.
 */
private const val MIN_LENGTH_MESSAGE_EVALUATION_APP = 15
