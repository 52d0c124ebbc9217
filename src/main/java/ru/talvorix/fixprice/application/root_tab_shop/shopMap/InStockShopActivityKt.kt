/*
 * Declares one integer constant, ERROR_ADDING_ADDRESS, for this package.
 */
package ru.talvorix.fixprice.application.root_tab_shop.shopMap

const val ERROR_ADDING_ADDRESS = 7100
