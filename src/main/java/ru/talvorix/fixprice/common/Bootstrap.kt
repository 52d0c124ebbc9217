package ru.talvorix.fixprice.common

/**
 * Key under which the date of a special price is stored or looked up.
 */
const val SHOW_SPEC_PRICE_DATE = "show_spec_price_date"
