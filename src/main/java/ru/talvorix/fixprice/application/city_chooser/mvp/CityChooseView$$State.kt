/*
 * Implements CityChooseView as a Moxy view state that sits between the presenter and the attached
 * views. Each view method wraps its arguments in a command, records it in the command queue,
 * forwards the call straight to every attached view, then notifies the queue. Recording happens
 * before the check for attached views, so calls made while no view is attached are kept and
 * replayed when one attaches. Every command uses AddToEndSingleStrategy, which keeps only the
 * latest command of each type.
 */
package ru.talvorix.fixprice.application.city_chooser.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import ru.talvorix.fixprice.rest.entity.City

class `CityChooseView$$State` : MvpViewState<CityChooseView>(),
    CityChooseView {

    /**
     * Holds the text so the call can be replayed on a view that attaches later; apply only
     * forwards it.
     */
    inner class ShowLoadingProgressCommand(val text: String) :
        ViewCommand<CityChooseView>(
            "showLoadingProgress",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(mvpView: CityChooseView) {
            mvpView.showLoadingProgress(text)
        }
    }

    override fun showLoadingProgress(text: String) {
        val command = ShowLoadingProgressCommand(text)
        // Recording comes first. Under AddToEndSingleStrategy a newer showLoadingProgress replaces
        // any earlier one, so two calls leave one queued command carrying the second text.
        viewCommands.beforeApply(command)

        // With no view attached, the command stays queued and is applied on attach, and afterApply
        // is skipped.
        if (hasNotView()) {
            return
        }

        // Calls each view directly rather than through command.apply; the effect is the same.
        views.forEach { it.showLoadingProgress(text) }

        viewCommands.afterApply(command)
    }

    inner class HideLoadingProgressCommand :
        ViewCommand<CityChooseView>(
            "hideLoadingProgress",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(mvpView: CityChooseView) {
            mvpView.hideLoadingProgress()
        }
    }

    override fun hideLoadingProgress() {
        // Commands of different types keep their relative order, each placed at the end on its
        // latest call. For example, show, hide, show, hide queues [show], then [show, hide], then
        // [hide, show], then [show, hide], so replay ends with progress hidden.
        val command = HideLoadingProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hideLoadingProgress() }

        viewCommands.afterApply(command)
    }

    inner class ShowLoadingProgressErrorCommand(val message: String) :
        ViewCommand<CityChooseView>(
            "showLoadingProgressError",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(mvpView: CityChooseView) {
            mvpView.showLoadingProgressError(message)
        }
    }

    override fun showLoadingProgressError(message: String) {
        val command = ShowLoadingProgressErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showLoadingProgressError(message) }

        viewCommands.afterApply(command)
    }

    /**
     * Keeps the passed list so a view attached later receives the last list given.
     */
    inner class SwapCitiesCommand(val cities: List<City>) :
        ViewCommand<CityChooseView>(
            "swapCities",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(mvpView: CityChooseView) {
            mvpView.swapCities(cities)
        }
    }

    override fun swapCities(cities: List<City>) {
        val command = SwapCitiesCommand(cities)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.swapCities(cities) }

        viewCommands.afterApply(command)
    }

    inner class OnCitySelectedCommand(val city: City) :
        ViewCommand<CityChooseView>(
            "onCitySelected",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(mvpView: CityChooseView) {
            mvpView.onCitySelected(city)
        }
    }

    /**
     * A recreated view also gets the selection replayed, so its selected-city state is restored.
     */
    override fun onCitySelected(city: City) {
        val command = OnCitySelectedCommand(city)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.onCitySelected(city) }

        viewCommands.afterApply(command)
    }
}
