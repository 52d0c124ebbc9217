/*
 * Maps a UniversalResponse to a Brand, copying id directly and using the response's value as name.
 */
package ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates

import ru.talvorix.fixprice.application.catalog_product_list.mvp.Brand
import ru.talvorix.fixprice.application.product_brand.rest.UniversalResponse

fun UniversalResponse.toBrand(): Brand {
    return Brand().apply {
        id = this@toBrand.id
        name = this@toBrand.value
    }
}
