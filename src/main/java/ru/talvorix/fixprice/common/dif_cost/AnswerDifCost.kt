/*
 * Holds an optional priority promotion, null when none is given.
 */
package ru.talvorix.fixprice.common.dif_cost

import ru.talvorix.fixprice.application.checkout.main.mvp.PriorityPromotionResponse

class AnswerDifCost(
        val action: PriorityPromotionResponse? = null
)
