/*
 * Defines the catalog sort orders and maps each one to a display string resource and a short code
 * string.
 */
package ru.talvorix.fixprice.application.catalog_product_list.mvp

import ru.talvorix.fixprice.R

enum class SortType {

    POPULAR,
    PRICE_DOWN,
    PRICE_UP,
    ABC;

    companion object {

        /**
         * The when is exhaustive, so a new constant needs a label to compile.
         */
        fun getTextIdByType(sortType: SortType): Int {
            return when(sortType) {
                POPULAR -> { R.string.sort_popular }
                PRICE_DOWN -> { R.string.sort_price_down }
                PRICE_UP -> { R.string.sort_price_up }

                ABC -> { R.string.sort_abc }
            }
        }

        /**
         * Each constant has its own code.
         */
        fun getCodeByType(sortType: SortType): String {
            return when(sortType) {
                POPULAR -> { "sold" }
                PRICE_DOWN -> { "max" }
                PRICE_UP -> { "min" }

                ABC -> { "abc" }
            }
        }

    }

}
