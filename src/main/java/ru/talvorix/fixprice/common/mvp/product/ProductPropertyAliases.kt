/*
 * Holds PICKUP, which has the same value as FAKE.
 */
package ru.talvorix.fixprice.common.mvp.product

/**
 * Обёртка над константами
 */
class ProductPropertyAliases {
    companion object {
        const val PICKUP = FAKE
    }
}
