/*
 * Base type whose integer code picks header or promo rows.
 */
package ru.talvorix.fixprice.application.promo_list.ui

abstract class Typified(val type: Int) {
    companion object {
        const val HEADER: Int = 1
        const val PROMO: Int = 2
    }
}
