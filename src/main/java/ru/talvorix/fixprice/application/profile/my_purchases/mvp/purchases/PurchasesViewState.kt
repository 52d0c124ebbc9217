/*
 * Sits between a presenter and the attached PurchasesView instances. Each interface call is
 * wrapped in a command object, recorded in the viewCommands queue, then forwarded to every
 * attached view. Commands are recorded before any check for attached views, so calls made while no
 * view is attached are not lost; the queue is replayed to a view when it attaches. Every method
 * follows the same order (beforeApply, the attached-view check, forwarding, afterApply), and every
 * command uses AddToEndSingleStrategy keyed by its method name.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.mvp.purchases

import androidx.paging.PagingData
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import ru.talvorix.fixprice.application.profile.my_purchases.ui.adapter.FilterViewState
import ru.talvorix.fixprice.application.purchase_history.ui.HistoryDelimeter

/**
 * Implements PurchasesView itself, so a presenter calls it like a view; MvpViewState supplies
 * views, viewCommands and hasNotView.
 */
class `PurchasesView$$State` : MvpViewState<PurchasesView>(), PurchasesView{
    override fun showPurchaseContentLoadingProgress(flag: Boolean) {
        val command = ShowPurchaseContentLoadingProgressCommand(flag)
        // Recording comes first so that any earlier command with the same tag is dropped and this
        // one is appended; calls with true and then false leave only false to replay.
        viewCommands.beforeApply(command)

        // With no view attached, the command stays queued until one attaches; returning here also
        // skips afterApply.
        if (hasNotView()) return
        
        views.forEach { view -> view.showPurchaseContentLoadingProgress(flag) }
        
        // Lets the strategy adjust the queue after delivery; under AddToEndSingleStrategy the
        // command remains queued for later replay.
        viewCommands.afterApply(command)
    }
    
    override fun showPurchaseList(page: PagingData<HistoryDelimeter>) {
        // The PagingData object itself is held in the queue, so a view that attaches later
        // receives the same instance passed in the last call.
        val command = ShowPurchaseListCommand(page)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        
        views.forEach { view -> view.showPurchaseList(page) }
        
        viewCommands.afterApply(command)
    }
    
    override fun showPurchaseContentLoadingError(error: Throwable) {
        // A later error replaces this one, but it stays queued alongside progress and list
        // commands, because they carry different tags.
        val command = ShowPurchaseContentLoadingErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        
        views.forEach { view -> view.showPurchaseContentLoadingError(error) }
        
        viewCommands.afterApply(command)
    }
    
    override fun showPurchaseContentEmpty(isUsedFilters: Boolean) {
        val command = ShowPurchaseContentEmptyCommand(isUsedFilters)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        
        views.forEach { view -> view.showPurchaseContentEmpty(isUsedFilters) }
        
        viewCommands.afterApply(command)
    }
    
    override fun updatePurchase(order: HistoryDelimeter) {
        // Matching is by method name, not by order, so updates for two different orders leave only
        // the second queued.
        val command = UpdatePurchaseCommand(order)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        
        views.forEach { view -> view.updatePurchase(order) }
        
        viewCommands.afterApply(command)
    }
    
    override fun updateFilterList(orderFilters: List<FilterViewState>) {
        val command = UpdateFilterListCommand(orderFilters)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        
        views.forEach { view -> view.updateFilterList(orderFilters) }
        
        viewCommands.afterApply(command)
    }
    
    override fun invalidateToolbarMenu(filterCount: Int) {
        val command = InvalidateToolbarMenuCommand(filterCount)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        
        views.forEach { view -> view.invalidateToolbarMenu(filterCount) }
        
        viewCommands.afterApply(command)
    }
    
    override fun updateFilterAdapter() {
        // With no arguments, the queued command only marks that a filter adapter update is
        // pending; repeated calls collapse into one.
        val command = UpdateFilterAdapterCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        
        views.forEach { view -> view.updateFilterAdapter() }
        
        viewCommands.afterApply(command)
    }
    
    /**
     * Each command captures the call's arguments and, in apply, repeats the call on the given
     * view; the string passed to the constructor is the tag the strategy matches.
     */
    inner class ShowPurchaseContentLoadingProgressCommand(val flag: Boolean) : 
            ViewCommand<PurchasesView>("showPurchaseContentLoadingProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PurchasesView) {
            mvpView.showPurchaseContentLoadingProgress(flag)
        }
    }
    
    inner class ShowPurchaseListCommand(val page: PagingData<HistoryDelimeter>) : 
            ViewCommand<PurchasesView>("showPurchaseList", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PurchasesView) {
            mvpView.showPurchaseList(page)
        }
    }
    
    inner class ShowPurchaseContentLoadingErrorCommand(val error: Throwable) : 
            ViewCommand<PurchasesView>("showPurchaseContentLoadingError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PurchasesView) {
            mvpView.showPurchaseContentLoadingError(error)
        }
    }
    
    inner class ShowPurchaseContentEmptyCommand(val isUsedFilters: Boolean) : 
            ViewCommand<PurchasesView>("showPurchaseContentEmpty", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PurchasesView) {
            mvpView.showPurchaseContentEmpty(isUsedFilters)
        }
    }
    
    inner class UpdatePurchaseCommand(val order: HistoryDelimeter) : 
            ViewCommand<PurchasesView>("updatePurchase", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PurchasesView) {
            mvpView.updatePurchase(order)
        }
    }
    
    inner class UpdateFilterListCommand(val orderFilters: List<FilterViewState>) : 
            ViewCommand<PurchasesView>("updateFilterList", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PurchasesView) {
            mvpView.updateFilterList(orderFilters)
        }
    }
    
    inner class InvalidateToolbarMenuCommand(val filterCount: Int) : 
            ViewCommand<PurchasesView>("invalidateToolbarMenu", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PurchasesView) {
            mvpView.invalidateToolbarMenu(filterCount)
        }
    }
    
    /**
     * Has no fields, so its tag alone identifies it in the queue.
     */
    inner class UpdateFilterAdapterCommand : 
            ViewCommand<PurchasesView>("updateFilterAdapter", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PurchasesView) {
            mvpView.updateFilterAdapter()
        }
    }
}
