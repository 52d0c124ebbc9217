/*
 * Screen contract adding a recommended-product list update to the shared title-view calls, with
 * only the newest call kept for replay.
 */
package ru.talvorix.fixprice.application.root_tab_title.mvp.view

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talvorix.fixprice.application.catalog_product_list.mvp.ProductItemV2

@StateStrategyType(AddToEndSingleStrategy::class)
interface RecomendedView : CommonTitleView {

    fun updateRecomendedList(recomended: List<ProductItemV2>)

}
