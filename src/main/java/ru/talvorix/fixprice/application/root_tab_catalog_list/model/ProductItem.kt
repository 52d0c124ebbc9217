package ru.talvorix.fixprice.application.root_tab_catalog_list.model

import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductItemV2

/**
 * The recommendations list's product is the catalog's product item.
 */
typealias ProductItem = ProductItemV2
