/*
 * Bundles products, favourite entries and a set of promotion7 ids into one result.
 */
package ru.talvorix.fixprice.application.catalog_product_list.mvp

import ru.talvorix.fixprice.application.favorite_product_list.mvp.FavoriteProductV2

class ProductListZipResponse(
    val products: List<ProductItemV2>,
    val favorites: List<FavoriteProductV2>,
    val promotion7: Set<Int>,
)
