/*
 * Two top-level Int values, 0 and 1, that tell the order-list origin apart from the checkout
 * origin.
 */
package ru.talvorix.fixprice.common

val FROM_ORDER_LIST = 0
val FROM_CHECKOUT = 1
