/*
 * Cart operation states of a product row, compared to decide rebinding.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates

/**
 * Cart operation a product row is waiting for; DEFAULT when none is running.
 */
enum class State {
    DEFAULT,
    REMOVE,
    ADD,
    UPDATE,
    LOADING
}
