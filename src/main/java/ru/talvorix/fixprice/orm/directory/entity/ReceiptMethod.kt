/*
 * Maps the int stored in the receipt_method column to a named method.
 */
package ru.talvorix.fixprice.orm.directory.entity

/**
 * How the goods reach the buyer; value is what RECEIPT_ADDRESS.receipt_method stores (0, the
 * column default, is NOT_DEFINED).
 */
enum class ReceiptMethod(val value: Int) {
    NOT_DEFINED(0),
    FROM_STORE(1),
    FROM_PVZ(2),
    TO_ADDRESS(3);

    companion object {
        /**
         * Searches the four entries in order; any value outside 0 to 3 gives null, not
         * NOT_DEFINED.
         */
        fun getByValue(value: Int): ReceiptMethod? = values().firstOrNull { it.value == value }
    }
}
