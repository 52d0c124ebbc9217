/*
 * Moxy view state for the orders screen. Each OrdersView method wraps its arguments in a
 * ViewCommand, hands it to viewCommands, then calls every attached view. The command is registered
 * before the view check, so calls made while no view is attached are still kept and later replayed
 * through each command's apply. All nine commands use AddToEndSingleStrategy, so only the newest
 * command of a given tag is kept.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.mvp.orders

import androidx.paging.PagingData
import kotlin.Unit
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import ru.talvorix.fixprice.application.order.rest.OrderHistoryResponse
import ru.talvorix.fixprice.application.order.ui.OrderDelimeter
import ru.talvorix.fixprice.application.profile.my_purchases.ui.adapter.FilterViewState
import ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.adapter.OrderListAdapter

// Records each view call as a command and forwards it to the attached views.
open class `OrdersView$$State` : MvpViewState<OrdersView>(), OrdersView {

    override fun showOrderContentLoadingProgress(flag: Boolean) {
        val command = ShowOrderContentLoadingProgressCommand(flag)
        // beforeApply lets the strategy store the command, replacing an earlier one with the same
        // tag, before any view receives the call.
        viewCommands.beforeApply(command)

        // With no view attached, the method stops here; the stored command is applied when a view
        // attaches.
        if (hasNotView()) {
            return
        }

        views.forEach { it.showOrderContentLoadingProgress(flag) }

        // afterApply runs only after every attached view has received the call.
        viewCommands.afterApply(command)
    }

    override fun showOrderHistoryList(page: PagingData<OrderDelimeter>) {
        val command = ShowOrderHistoryListCommand(page)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        // The same PagingData instance is stored, so replay hands a newly attached view the last
        // page data it was given.
        views.forEach { it.showOrderHistoryList(page) }

        viewCommands.afterApply(command)
    }

    override fun showOrderContentLoadingError(error: Throwable) {
        val command = ShowOrderContentLoadingErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        // The Throwable stays with the stored command until a newer showOrderContentLoadingError
        // call replaces it.
        views.forEach { it.showOrderContentLoadingError(error) }

        viewCommands.afterApply(command)
    }

    override fun showOrderContentEmpty(isUsedFilters: Boolean) {
        val command = ShowOrderContentEmptyCommand(isUsedFilters)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showOrderContentEmpty(isUsedFilters) }

        viewCommands.afterApply(command)
    }

    override fun updateOrder(order: OrderHistoryResponse) {
        val command = UpdateOrderCommand(order)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.updateOrder(order) }

        viewCommands.afterApply(command)
    }

    override fun updateFilterList(orderFilters: List<FilterViewState>) {
        val command = UpdateFilterListCommand(orderFilters)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.updateFilterList(orderFilters) }

        viewCommands.afterApply(command)
    }

    override fun invalidateToolbarMenu(filterCount: Int) {
        val command = InvalidateToolbarMenuCommand(filterCount)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.invalidateToolbarMenu(filterCount) }

        viewCommands.afterApply(command)
    }

    /**
     * The lambda itself is stored, so it is passed again to each view that attaches later.
     */
    override fun updateAdapterSetting(setting: (OrderListAdapter.Setting).() -> Unit) {
        val command = UpdateAdapterSettingCommand(setting)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.updateAdapterSetting(setting) }

        viewCommands.afterApply(command)
    }

    override fun updateFilterAdapter() {
        // There are no arguments to carry, so each call builds an empty command; repeated calls
        // still leave only one stored.
        val command = UpdateFilterAdapterCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.updateFilterAdapter() }

        viewCommands.afterApply(command)
    }

    /**
     * The tag string is the key the strategy uses to drop an earlier command of the same kind, so
     * it must stay unique to each method.
     */
    inner class ShowOrderContentLoadingProgressCommand internal constructor(val flag: Boolean) :
        ViewCommand<OrdersView>("showOrderContentLoadingProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: OrdersView) {
            view.showOrderContentLoadingProgress(flag)
        }
    }

    inner class ShowOrderHistoryListCommand internal constructor(val page: PagingData<OrderDelimeter>) :
        ViewCommand<OrdersView>("showOrderHistoryList", AddToEndSingleStrategy::class.java) {

        override fun apply(view: OrdersView) {
            view.showOrderHistoryList(page)
        }
    }

    inner class ShowOrderContentLoadingErrorCommand internal constructor(val error: Throwable) :
        ViewCommand<OrdersView>("showOrderContentLoadingError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: OrdersView) {
            view.showOrderContentLoadingError(error)
        }
    }

    inner class ShowOrderContentEmptyCommand internal constructor(val isUsedFilters: Boolean) :
        ViewCommand<OrdersView>("showOrderContentEmpty", AddToEndSingleStrategy::class.java) {

        override fun apply(view: OrdersView) {
            view.showOrderContentEmpty(isUsedFilters)
        }
    }

    /**
     * Only the latest updated order is kept for replay, even if several orders were updated while
     * no view was attached.
     */
    inner class UpdateOrderCommand internal constructor(val order: OrderHistoryResponse) :
        ViewCommand<OrdersView>("updateOrder", AddToEndSingleStrategy::class.java) {

        override fun apply(view: OrdersView) {
            view.updateOrder(order)
        }
    }

    inner class UpdateFilterListCommand internal constructor(val orderFilters: List<FilterViewState>) :
        ViewCommand<OrdersView>("updateFilterList", AddToEndSingleStrategy::class.java) {

        override fun apply(view: OrdersView) {
            view.updateFilterList(orderFilters)
        }
    }

    /**
     * Replay restores the last toolbar filter count.
     */
    inner class InvalidateToolbarMenuCommand internal constructor(val filterCount: Int) :
        ViewCommand<OrdersView>("invalidateToolbarMenu", AddToEndSingleStrategy::class.java) {

        override fun apply(view: OrdersView) {
            view.invalidateToolbarMenu(filterCount)
        }
    }

    inner class UpdateAdapterSettingCommand internal constructor(val setting: (OrderListAdapter.Setting).() -> Unit) :
        ViewCommand<OrdersView>("updateAdapterSetting", AddToEndSingleStrategy::class.java) {

        override fun apply(view: OrdersView) {
            view.updateAdapterSetting(setting)
        }
    }

    inner class UpdateFilterAdapterCommand internal constructor() :
        ViewCommand<OrdersView>("updateFilterAdapter", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.updateFilterAdapter()
        }
    }
}
