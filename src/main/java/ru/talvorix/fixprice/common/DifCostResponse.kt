/*
 * Promotion result with an optional priority promotion, a delta defaulting to 0.0 and an optional
 * condition.
 */
package ru.talvorix.fixprice.common

import ru.talvorix.fixprice.application.checkout.main.mvp.ConditionPromotionResponse
import ru.talvorix.fixprice.application.checkout.main.mvp.PriorityPromotionResponse

class DifCostResponse (
        val action : PriorityPromotionResponse? = null,
        val delta : Double = 0.0,
        val condition : ConditionPromotionResponse? = null)
