/*
 * Carries a total and a discount as BigDecimal, together with an isLogin flag.
 */
package ru.talvorix.fixprice.application.root_tab_cart.ui

import java.math.BigDecimal

class SpecPriceInfo(
    val total: BigDecimal,
    val discount: BigDecimal,
    val isLogin: Boolean
)
