/*
 * Declares two shared constants for order rating: an integer code and a string key.
 */
package ru.talvorix.fixprice.application.rate_order.rate_order_create.ui

const val RATE_ORDER_CREATE_THANKS = 152211
const val RATE_ORDER_CREATE = "RATE_ORDER_CREATE"
