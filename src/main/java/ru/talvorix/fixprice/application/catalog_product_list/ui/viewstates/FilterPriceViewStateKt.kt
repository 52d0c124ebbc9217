/*
 * Converts a UniversalResponse into a Price by parsing its text value as a float.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates

import ru.talvorix.fixprice.application.catalog_product_list.mvp.Price
import ru.talvorix.fixprice.application.product_brand.rest.UniversalResponse

fun UniversalResponse.toPrice(): Price {
    return Price().apply {
        id = this@toPrice.id
        // A null value and unparsable text such as "abc" both yield 0f instead of throwing.
        price = try {
            this@toPrice.value?.toFloat() ?:0f
        } catch (e: NumberFormatException) {
            0f
        }
    }
}
