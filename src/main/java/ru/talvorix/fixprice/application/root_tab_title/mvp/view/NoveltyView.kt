/*
 * Moxy view contract for the novelty product list, adding list and single-product updates, change
 * notification and product opening, each under AddToEndSingleStrategy.
 */
package ru.talvorix.fixprice.application.root_tab_title.mvp.view

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talvorix.fixprice.application.catalog_product_list.ui.viewstates.ProductViewState

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface NoveltyView : CommonTitleView {

    fun updateNoveltyList(novelty: List<ProductViewState>)

    fun openProduct(productViewState: ProductViewState)

    fun updateNoveltyProduct(product: ProductViewState)

    fun notifyNoveltyProductChanged()
}
