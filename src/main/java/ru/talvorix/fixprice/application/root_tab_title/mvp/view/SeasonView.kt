/*
 * Screen contract for a seasonal product list: replacing the list, updating or opening one product
 * and signalling a change, with each method keeping only its latest call for replay.
 */
package ru.talvorix.fixprice.application.root_tab_title.mvp.view

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState

@StateStrategyType(AddToEndSingleStrategy::class)
interface SeasonView : CommonTitleView {

    fun updateSeasonList(season: List<ProductViewState>)

    fun openProduct(productViewState: ProductViewState)

    fun updateSeasonProduct(product: ProductViewState)

    fun notifySeasonProductChanged()
}
