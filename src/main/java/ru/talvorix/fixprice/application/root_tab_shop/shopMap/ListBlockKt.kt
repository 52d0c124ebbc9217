/*
 * Zoom level, 16f, used by ListBlock when focusing a shop tapped in the list.
 */
package ru.talvorix.fixprice.application.root_tab_shop.shopMap

const val ZOOM_FOR_CLICK_LIST_SHOP = 16f
