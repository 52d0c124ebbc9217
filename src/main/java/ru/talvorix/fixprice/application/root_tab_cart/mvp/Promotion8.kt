/*
 * A plain enum in which NONE has ordinal 0 and the other two follow in declared order.
 */
package ru.talvorix.fixprice.application.root_tab_cart.mvp

enum class Promotion8 {
    NONE,
    SHOW_ORDER_MORE,
    SHOW_PLACE_AN_ORDER
}
