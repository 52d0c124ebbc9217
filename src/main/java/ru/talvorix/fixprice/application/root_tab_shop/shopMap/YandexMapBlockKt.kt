/*
 * Long constant ANIMATION_DURATION, 300L, visible only within this module.
 */
package ru.talvorix.fixprice.application.root_tab_shop.shopMap

internal val ANIMATION_DURATION = 300L
