/*
 * Keeps promotions with a type below 4 plus type 11; for example, 2 and 11 pass, while 4 and 12
 * are dropped.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

internal object PriorityPromotionsFilter : (List<PriorityPromotionResponse>) -> List<PriorityPromotionResponse> {
    override fun invoke(
        promotionList: List<PriorityPromotionResponse>
    ): List<PriorityPromotionResponse> =
        promotionList.filter { !(it.type >= 4 && it.type != 11) }
}
