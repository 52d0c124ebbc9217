/*
 * Moxy view contract for the pickup-type screen: both navigation calls are one-shot, while
 * saveResultAndClose inherits the interface-wide AddToEndSingleStrategy, so only its latest call
 * is kept for reattached views.
 */
package ru.talvorix.fixprice.application.delivery_type.choosePickup.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ChoosePickupTypeView : MvpView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openPvzChooseActivity()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openInStockShopMapActivity(productId: String?)
    fun saveResultAndClose()
}
