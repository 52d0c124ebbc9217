/*
 * Bundle key for the Boolean read by provideInStockShopModel.
 */
package ru.talvorix.fixprice.application.root_tab_shop.shopMap.di

const val WAIT_FOR_RESULT = "wait_for_result"
