/*
 * Methods without their own annotation use the interface's AddToEndSingleStrategy, and the four
 * open methods override it. UnauthorizedProfileView$$State builds each command with the matching
 * strategy.
 */
package ru.talvorix.fixprice.application.root_tab_profile.unauthorized.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Profile tab of a guest: the city and receipt address replay to a re-created view, screens are
 * opened once.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface UnauthorizedProfileView : MvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openRateOrder(orderId: String, token: String?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openPickupSettingsActivity()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openChoosePickupActivity(forResult: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openSettings(isLogged: Boolean)

    /**
     * Takes no value, so a replay only tells the view to refresh the city it shows.
     */
    fun updateProfileCity()

    fun showEmptyReceiptAddress()

    fun showFromStoreReceiptAddress(address: String)

    fun showFromPVZReceiptAddress(address: String)

    fun showToAddressReceiptAddress(address: String)
}
