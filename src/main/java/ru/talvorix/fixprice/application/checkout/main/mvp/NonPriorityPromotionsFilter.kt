/*
 * Keeps only promotions whose type is below 4; for example, types 1 and 3 pass, while 4 and 11 are
 * dropped.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

internal object NonPriorityPromotionsFilter : (List<PriorityPromotionResponse>) -> List<PriorityPromotionResponse> {
    override fun invoke(
        promotionList: List<PriorityPromotionResponse>
    ): List<PriorityPromotionResponse> =
        promotionList.filter { it.type < 4 }
}
