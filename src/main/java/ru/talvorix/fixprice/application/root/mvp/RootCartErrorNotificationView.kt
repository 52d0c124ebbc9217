/*
 * Declares the single cart error command; only its latest message is kept for replay.
 */
package ru.talvorix.fixprice.application.root.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface RootCartErrorNotificationView : MvpView {
    fun showCartErrorNotification(message: String)
}
