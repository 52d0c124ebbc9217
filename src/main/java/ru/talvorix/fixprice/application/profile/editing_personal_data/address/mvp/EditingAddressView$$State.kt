/*
 * Each override wraps its arguments in a command object, lets the strategy queue it with
 * beforeApply, forwards the call to every attached view, then lets the strategy finish with
 * afterApply. Form fields and errors use AddToEndSingleStrategy, which keeps only the newest
 * command of each class. Navigation and the final result use OneExecutionStateStrategy, which
 * drops the command after it has run.
 */
package ru.talvorix.fixprice.application.profile.editing_personal_data.address.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.talvorix.fixprice.application.profile.editing_personal_data.editing_region.mvp.RegionEntity

/**
 * Queues each EditingAddressView call as a command that replays to views attached later, by the strategy the
 * view declares for it, and forwards it at once to the views already attached.
 */
open class `EditingAddressView$$State` : MvpViewState<EditingAddressView>(), EditingAddressView {

    override fun openLocalityActivity(inTouchMode: Boolean, hasFocus: Boolean, selectedRegion: RegionEntity) {
        val command = OpenLocalityActivityCommand(inTouchMode, hasFocus, selectedRegion)
        // beforeApply comes first so that the command is recorded even when no view is attached.
        viewCommands.beforeApply(command)

        // With no view, afterApply is skipped, so a one-shot command stays queued and runs once on
        // the next attached view, for example after the activity is re-created.
        if (hasNotView()) return

        for (v in views) {
            v.openLocalityActivity(inTouchMode, hasFocus, selectedRegion)
        }

        // For OneExecutionStateStrategy this removes the command, so a later view never reopens
        // the locality screen.
        viewCommands.afterApply(command)
    }

    /**
     * Keeps the arguments so that a replay passes the same region and flags.
     */
    inner class OpenLocalityActivityCommand(val inTouchMode: Boolean, val hasFocus: Boolean, val selectedRegion: RegionEntity) :
        ViewCommand<EditingAddressView>("openLocalityActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EditingAddressView) {
            mvpView.openLocalityActivity(inTouchMode, hasFocus, selectedRegion)
        }
    }

    /**
     * Sent once; if no view is attached, it waits for the next one rather than being lost.
     */
    override fun changeAddress(region: String?, city: String?, zipCode: String?) {
        val command = ChangeAddressCommand(region, city, zipCode)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.changeAddress(region, city, zipCode)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Nullable fields are stored as given, so a null postcode replays as null.
     */
    inner class ChangeAddressCommand(val region: String?, val city: String?, val zipCode: String?) :
        ViewCommand<EditingAddressView>("changeAddress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EditingAddressView) {
            mvpView.changeAddress(region, city, zipCode)
        }
    }

    /**
     * Show and hide are distinct command classes, so both can sit in the queue; after show, hide,
     * show the queue holds hide then show, and a new view ends with the error displayed.
     */
    override fun showRegionError() {
        val command = ShowRegionErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showRegionError()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowRegionErrorCommand() :
        ViewCommand<EditingAddressView>("showRegionError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EditingAddressView) {
            mvpView.showRegionError()
        }
    }

    /**
     * Pairs with hideLocationError the same way the region error commands pair.
     */
    override fun showLocationError() {
        val command = ShowLocationErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showLocationError()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowLocationErrorCommand() :
        ViewCommand<EditingAddressView>("showLocationError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EditingAddressView) {
            mvpView.showLocationError()
        }
    }

    /**
     * Only the latest zip error text survives in the queue; an earlier message is replaced.
     */
    override fun showZipError(error: String?) {
        val command = ShowZipErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showZipError(error)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowZipErrorCommand(val error: String?) :
        ViewCommand<EditingAddressView>("showZipError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EditingAddressView) {
            mvpView.showZipError(error)
        }
    }

    /**
     * Replaces an earlier hideRegionError in the queue but not a showRegionError, so the replay
     * order decides what a new view shows.
     */
    override fun hideRegionError() {
        val command = HideRegionErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.hideRegionError()
        }

        viewCommands.afterApply(command)
    }

    inner class HideRegionErrorCommand() :
        ViewCommand<EditingAddressView>("hideRegionError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EditingAddressView) {
            mvpView.hideRegionError()
        }
    }

    override fun hideLocationError() {
        val command = HideLocationErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.hideLocationError()
        }

        viewCommands.afterApply(command)
    }

    inner class HideLocationErrorCommand() :
        ViewCommand<EditingAddressView>("hideLocationError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EditingAddressView) {
            mvpView.hideLocationError()
        }
    }

    override fun hideZipError() {
        val command = HideZipErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.hideZipError()
        }

        viewCommands.afterApply(command)
    }

    inner class HideZipErrorCommand() :
        ViewCommand<EditingAddressView>("hideZipError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EditingAddressView) {
            mvpView.hideZipError()
        }
    }

    /**
     * showRegion("A") then showRegion("B") leaves only the B command, so a re-created view shows
     * B.
     */
    override fun showRegion(regionText: String?) {
        val command = ShowRegionCommand(regionText)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showRegion(regionText)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowRegionCommand(val regionText: String?) :
        ViewCommand<EditingAddressView>("showRegion", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EditingAddressView) {
            mvpView.showRegion(regionText)
        }
    }

    /**
     * Same single-slot replay as showRegion, holding the latest city name, null included.
     */
    override fun showCity(city: String?) {
        val command = ShowCityCommand(city)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showCity(city)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowCityCommand(val city: String?) :
        ViewCommand<EditingAddressView>("showCity", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EditingAddressView) {
            mvpView.showCity(city)
        }
    }
}
