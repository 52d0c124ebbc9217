/*
 * Screen contract adding a promo-list update to the shared title-view calls, with only the newest
 * call kept for replay.
 */
package ru.talvorix.fixprice.application.root_tab_title.mvp.view

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talvorix.fixprice.common.mvp.items.PromoListItem

@StateStrategyType(AddToEndSingleStrategy::class)
interface PromoView : CommonTitleView {

    fun updatePromoList(promo: List<PromoListItem>)

}
