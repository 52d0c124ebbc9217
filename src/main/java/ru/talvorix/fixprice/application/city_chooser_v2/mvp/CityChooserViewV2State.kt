/*
 * Moxy view state for CityChooserViewV2 that records each call and forwards it. Each view method
 * wraps its arguments in a ViewCommand, records it in viewCommands, forwards the call to every
 * attached view, then finishes the command in the queue. With no view attached, the command is
 * only recorded, and it is applied when a view attaches. Each inner command class stores the
 * arguments and calls the same method again in apply. Its strategy class decides whether the
 * command stays queued for replay.
 */
package ru.talvorix.fixprice.application.city_chooser_v2.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.talvorix.fixprice.rest.entity.City

open class CityChooserViewV2State: MvpViewState<CityChooserViewV2>(), CityChooserViewV2  {

    /**
     * Every method below follows this order: beforeApply first, so the command is queued even when
     * no view exists. The text default of "" comes from the interface, because an override cannot
     * declare its own default.
     */
    override fun showLoadingProgress(text: String) {
        val command = ShowLoadingProgressCommand(text)
        viewCommands.beforeApply(command)
        // With no view, afterApply is skipped. The command waits in the queue and is applied once
        // a view attaches.
        if (hasNotView()) return

        // Several views can be attached at once, and each gets the same call with the same
        // arguments.
        for (v in views) {
            v.showLoadingProgress(text)
        }

        // afterApply runs only after all views have the call. For OneExecutionStateStrategy
        // commands, this step takes the command out of the queue so it is not replayed.
        viewCommands.afterApply(command)
    }

    /**
     * Show and hide are separate command kinds, so both can be queued. Each new call moves its
     * kind to the end. Show then hide gives a queue of show, hide, and a new view ends hidden. A
     * later show gives hide, show, and the view ends shown.
     */
    override fun hideLoadingProgress() {
        val command = HideLoadingProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (v in views) {
            v.hideLoadingProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun showLoadingProgressError(message: String) {
        val command = ShowLoadingProgressErrorCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (v in views) {
            v.showLoadingProgressError(message)
        }

        viewCommands.afterApply(command)
    }


    override fun swapCities(cities: List<City>) {
        // The command keeps the list reference as it was passed, and that reference is what a
        // later-attached view receives on replay.
        val command = SwapCitiesCommand(cities)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (v in views) {
            v.swapCities(cities)
        }

        viewCommands.afterApply(command)
    }

    override fun showEmptyResult() {
        val command = ShowEmptyResultCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (v in views) {
            v.showEmptyResult()
        }

        viewCommands.afterApply(command)
    }

    /**
     * With AddToEndSingleStrategy only the latest flag survives. Calling true and then false with
     * no view queues just the false command.
     */
    override fun showSaveProgress(flag: Boolean) {
        val command = ShowSaveProgressCommand(flag)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (v in views) {
            v.showSaveProgress(flag)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A null result still makes a command, and the null is handed to each view. The null default
     * comes from the interface.
     */
    override fun closeActivity(result: City?) {
        val command = CloseActivityCommand(result)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (v in views) {
            v.closeActivity(result)
        }

        viewCommands.afterApply(command)
    }

    override fun openMainActivity() {
        val command = OpenMainActivityCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (v in views) {
            v.openMainActivity()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Uses OneExecutionStateStrategy, so the notification reaches the views attached now or the
     * next one to attach, but never a later one.
     */
    override fun onCityChangeNotification() {
        val command = OnCityChangeNotificationCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (v in views) {
            v.onCityChangeNotification()
        }

        viewCommands.afterApply(command)
    }

    override fun onCityChangeWithoutSPZNotification() {
        val command = OnCityChangeWithoutSPZNotificationCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (v in views) {
            v.onCityChangeWithoutSPZNotification()
        }

        viewCommands.afterApply(command)
    }

    override fun showPricingTip(flag: Boolean) {
        val command = ShowPricingTipCommand(flag)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (v in views) {
            v.showPricingTip(flag)
        }

        viewCommands.afterApply(command)
    }

    override fun updateCleanButton() {
        val command = UpdateCleanButtonCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (v in views) {
            v.updateCleanButton()
        }

        viewCommands.afterApply(command)
    }

    override fun showNoInternetLabel(show: Boolean) {
        val command = ShowNoInternetLabelCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (v in views) {
            v.showNoInternetLabel(show)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Like the notifications, the permission dialog command runs once and is then dropped, so
     * recreating the view does not show the dialog again.
     */
    override fun showLocationPermissionDialog() {
        val command = ShowLocationPermissionDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (v in views) {
            v.showLocationPermissionDialog()
        }

        viewCommands.afterApply(command)
    }

    /**
     * beforeApply and afterApply read the strategy from the class passed here, not from the
     * interface annotation. Each command therefore repeats its method's declared strategy, and the
     * tag is the method name.
     */
    inner class ShowLoadingProgressCommand(val text: String) : ViewCommand<CityChooserViewV2>("showLoadingProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CityChooserViewV2) {
            mvpView.showLoadingProgress(text)
        }
    }

    inner class HideLoadingProgressCommand : ViewCommand<CityChooserViewV2>("hideLoadingProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CityChooserViewV2) {
            mvpView.hideLoadingProgress()
        }
    }

    inner class ShowLoadingProgressErrorCommand(val message:String) : ViewCommand<CityChooserViewV2>("showLoadingProgressError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CityChooserViewV2) {
            mvpView.showLoadingProgressError(message)
        }
    }

    inner class SwapCitiesCommand(val cities: List<City>) : ViewCommand<CityChooserViewV2>("swapCities", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CityChooserViewV2) {
            mvpView.swapCities(cities)
        }
    }

    inner class ShowEmptyResultCommand : ViewCommand<CityChooserViewV2>("showEmptyResult", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CityChooserViewV2) {
            mvpView.showEmptyResult()
        }
    }

    inner class ShowSaveProgressCommand(val flag: Boolean) : ViewCommand<CityChooserViewV2>("showSaveProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CityChooserViewV2) {
            mvpView.showSaveProgress(flag)
        }
    }

    inner class CloseActivityCommand(val result: City?) : ViewCommand<CityChooserViewV2>("closeActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CityChooserViewV2) {
            mvpView.closeActivity(result)
        }
    }

    inner class OpenMainActivityCommand : ViewCommand<CityChooserViewV2>("openMainActivity", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CityChooserViewV2) {
            mvpView.openMainActivity()
        }
    }

    /**
     * Queued with OneExecutionStateStrategy to match the interface, so it is removed from the
     * queue after it is applied once.
     */
    inner class OnCityChangeNotificationCommand : ViewCommand<CityChooserViewV2>("onCityChangeNotification", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CityChooserViewV2) {
            mvpView.onCityChangeNotification()
        }
    }

    inner class OnCityChangeWithoutSPZNotificationCommand : ViewCommand<CityChooserViewV2>("onCityChangeWithoutSPZNotification", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CityChooserViewV2) {
            mvpView.onCityChangeWithoutSPZNotification()
        }
    }

    inner class ShowPricingTipCommand(val flag: Boolean) : ViewCommand<CityChooserViewV2>("showPricingTip", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CityChooserViewV2) {
            mvpView.showPricingTip(flag)
        }
    }

    inner class UpdateCleanButtonCommand : ViewCommand<CityChooserViewV2>("updateCleanButton", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CityChooserViewV2) {
            mvpView.updateCleanButton()
        }
    }

    inner class ShowNoInternetLabelCommand(val show: Boolean) : ViewCommand<CityChooserViewV2>("showNoInternetLabel", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CityChooserViewV2) {
            mvpView.showNoInternetLabel(show)
        }
    }

    inner class ShowLocationPermissionDialogCommand : ViewCommand<CityChooserViewV2>("showLocationPermissionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CityChooserViewV2) {
            mvpView.showLocationPermissionDialog()
        }
    }

}
