/*
 * Contract for list rows that expose an integer itemType, with three predefined type constants.
 */
package ru.talvorix.fixprice.application.root_tab_catalog_list.model

interface BaseItem {

    companion object {
        const val HEADER_POSITION = 0
        const val PRODUCT_POSITION = 1
        const val CATALOG_POSITION = 2
    }

    val itemType: Int
}
