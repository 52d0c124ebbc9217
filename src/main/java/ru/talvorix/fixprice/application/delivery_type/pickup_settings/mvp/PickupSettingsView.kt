/*
 * Declares the commands the pickup-settings presenter sends to its screen, each tagged with a Moxy
 * strategy that PickupSettingsView$$State copies into its command classes.
 */
package ru.talvorix.fixprice.application.delivery_type.pickup_settings.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talvorix.fixprice.orm.directory.entity.ReceiptAddress

/**
 * Methods without their own annotation, such as setAddress and closeWindow, fall back to
 * AddToEndStrategy from here.
 */
@StateStrategyType(value = AddToEndStrategy::class)
interface PickupSettingsView : MvpView {
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showMainProgress(show: Boolean)
    /**
     * Skipped rather than queued, so a message reaches only views attached at that moment.
     */
    @StateStrategyType(value = SkipStrategy::class)
    fun showSnackBar(message: String)
    /**
     * Navigation and warning calls use the one-shot strategy so they are not repeated after the
     * screen is recreated.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun openChoosePickupActivity()
    fun setAddress(address: String)
    fun setForShop()
    fun setForPvz()
    fun setForFlat()
    fun closeWindow()
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun openChoosePvzActivity(receiptAddress: ReceiptAddress?)
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun openChooseShopActivity(receiptAddress: ReceiptAddress?)
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun openChooseFlatActivity(receiptAddress: ReceiptAddress?)
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showChangeAddressAttentionInfo()
}
