/*
 * View contract for showing a popup banner. OneExecutionStateStrategy runs each showBanner command
 * once rather than replaying it to views that attach later.
 */
package ru.talvorix.fixprice.application.root.mvp

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talvorix.fixprice.common.mvp.items.PopupBannerItem

@StateStrategyType(OneExecutionStateStrategy::class)
interface RootPopupBannerView : MvpView {

  fun showBanner(item: PopupBannerItem)

}
