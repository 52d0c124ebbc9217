/*
 * Plain holder filled in code. readBundle sets only one of value, productsIds and filter,
 * depending on the target, while BannerData.toDestination copies all three as the banner holds
 * them.
 */
package ru.talvorix.fixprice.rest.entity

import ru.talvorix.fixprice.application.catalog_product_list.mvp.CatalogSearchRequest

/**
 * Where a banner, slider, story button or push leads: the target kind (DESTINATION_* in
 * root_tab_title.mvp) and its value, product ids or product filter.
 */
class ApplicationClickDestination {
    var target: String? = null
    var value: String? = null
    /**
     * An ArrayList, matching BannerData.products, so it can be copied without conversion.
     */
    var productsIds: ArrayList<Int>? = null
    var filter: CatalogSearchRequest? = null
}
