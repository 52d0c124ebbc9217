/*
 * Records every call a presenter makes on CompleteProfile150_200View as a command object, so the
 * screen's state survives while no view is attached. The queued commands are replayed in order
 * when a view attaches. Each override builds its command and hands it to viewCommands.beforeApply,
 * so the queue is updated first. It stops if no view is attached; otherwise it calls the same
 * method on each attached view and then runs afterApply. Every command uses
 * AddToEndSingleStrategy, which removes an earlier queued command of the same class and appends
 * the new one. The queue therefore holds at most one instance per command class, with the latest
 * arguments.
 */
package ru.talvorix.fixprice.application.profile.complete_profile.type_150_200.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

import ru.talvorix.fixprice.application.profile.complete_profile.type_130.mvp.ProfileFormDataV2
import ru.talvorix.fixprice.orm.directory.entity.ProfileV2
import ru.talvorix.fixprice.utils.ErrorMessageV3
import ru.talvorix.fixprice.utils.LastDeepLinkOperation

// Moxy locates the view state by the "$$State" suffix of the view's name
open class `CompleteProfile150_200View$$State` : MvpViewState<CompleteProfile150_200View>(), CompleteProfile150_200View {

    /**
     * Queueing happens before the attach check, so a call made while the screen is detached is not
     * lost. The profile values stay queued and are applied once a view attaches.
     */
    override fun initializingDefaultValues(profileModel: ProfileV2) {
        val command = InitializingDefaultValuesCommand(profileModel)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        // views can hold several attached views, and each receives the same arguments.
        for (view in views) {
            view.initializingDefaultValues(profileModel)
        }
        // afterApply lets the command's strategy revisit the queue after delivery. With
        // AddToEndSingleStrategy the command stays queued for replay.
        viewCommands.afterApply(command)
    }

    /**
     * A null errorMessage is queued like any other value. It replaces any earlier
     * ShowLoadingErrorCommand.
     */
    override fun showLoadingError(errorMessage: String?) {
        val command = ShowLoadingErrorCommand(errorMessage)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showLoadingError(errorMessage)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest show value is kept: calling with true and then false leaves a single command
     * holding false, so a reattached view receives only false.
     */
    override fun showLoadingProgress(show: Boolean) {
        val command = ShowLoadingProgressCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showLoadingProgress(show)
        }
        viewCommands.afterApply(command)
    }

    /**
     * email and entryPoint travel in one command, so a view that attaches later receives the same
     * pair.
     */
    override fun emailAlreadyConfirmed(email: String, entryPoint: LastDeepLinkOperation?) {
        val command = EmailAlreadyConfirmedCommand(email, entryPoint)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.emailAlreadyConfirmed(email, entryPoint)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Repeated calls collapse to the last canProgress value in the queue.
     */
    override fun showSavingProgress(canProgress: Boolean) {
        val command = ShowSavingProgressCommand(canProgress)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showSavingProgress(canProgress)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The command keeps the same ProfileFormDataV2 reference it was given rather than a copy. A
     * newer onSaved call replaces it.
     */
    override fun onSaved(profile: ProfileFormDataV2, entryPoint: LastDeepLinkOperation?) {
        val command = OnSavedCommand(profile, entryPoint)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onSaved(profile, entryPoint)
        }
        viewCommands.afterApply(command)
    }

    /**
     * onSaveError and onSaved are different command classes, so both can sit in the queue at once
     * and are replayed in the order they were last issued.
     */
    override fun onSaveError(errorMessage: ErrorMessageV3) {
        val command = OnSaveErrorCommand(errorMessage)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onSaveError(errorMessage)
        }
        viewCommands.afterApply(command)
    }

    /**
     * unlockForm and lockForm are separate command classes, so both can stay queued and their
     * order decides the replayed state. For example, lockForm, unlockForm, lockForm leaves the
     * queue as unlockForm then lockForm, and a view attaching afterwards ends locked.
     */
    override fun unlockForm() {
        val command = UnlockFormCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.unlockForm()
        }
        viewCommands.afterApply(command)
    }

    override fun lockForm() {
        val command = LockFormCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.lockForm()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each tick replaces the previous UpdateCountDownCommand, so only the newest ms text is
     * replayed. A null ms is stored and replayed like any other value.
     */
    override fun updateCountDown(ms: String?) {
        val command = UpdateCountDownCommand(ms)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.updateCountDown(ms)
        }
        viewCommands.afterApply(command)
    }

    /**
     * This command does not remove a queued UpdateCountDownCommand, so a reattached view receives
     * both, in the order they were last issued.
     */
    override fun onCountdownComplete() {
        val command = OnCountdownCompleteCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onCountdownComplete()
        }
        viewCommands.afterApply(command)
    }

    /**
     * A null selectedId is passed through unchanged to each view and kept for replay.
     */
    override fun openRegionActivity(selectedId: String?) {
        val command = OpenRegionActivityCommand(selectedId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openRegionActivity(selectedId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * regionId is required and selectedId is optional; both are kept in one command, so a later
     * call replaces both together.
     */
    override fun openLocalityActivity(regionId: String, selectedId: String?) {
        val command = OpenLocalityActivityCommand(regionId, selectedId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openLocalityActivity(regionId, selectedId)
        }
        viewCommands.afterApply(command)
    }

    override fun showRegion(name: String) {
        val command = ShowRegionCommand(name)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showRegion(name)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Unlike showRegion, this accepts a null name. Each of the two keeps only its own latest
     * value.
     */
    override fun showLocality(name: String?) {
        val command = ShowLocalityCommand(name)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showLocality(name)
        }
        viewCommands.afterApply(command)
    }

    /**
     * True and false share one command class, so only the latest lock value survives in the queue.
     */
    override fun lockLocality(lock: Boolean) {
        val command = LockLocalityCommand(lock)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.lockLocality(lock)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Locality, region and birthday validation each have their own command class. A newer message
     * for one field therefore never drops the queued message of another.
     */
    override fun onLocalityValidation(message: String?) {
        val command = OnLocalityValidationCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onLocalityValidation(message)
        }
        viewCommands.afterApply(command)
    }

    override fun onRegionValidation(message: String?) {
        val command = OnRegionValidationCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onRegionValidation(message)
        }
        viewCommands.afterApply(command)
    }

    override fun onBirthdayValidation(message: String?) {
        val command = OnBirthdayValidationCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onBirthdayValidation(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * A single class carries both states here, unlike lockForm and unlockForm, so the queue always
     * ends with the last lock value.
     */
    override fun onButtonLock(lock: Boolean) {
        val command = OnButtonLockCommand(lock)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.onButtonLock(lock)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Stores profileModel so apply can repeat the original call on a view that attaches later. The
     * tag string matches the method name, and the strategy class is given per command.
     */
    inner class InitializingDefaultValuesCommand(val profileModel: ProfileV2) : ViewCommand<CompleteProfile150_200View>("initializingDefaultValues", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CompleteProfile150_200View) {
            mvpView.initializingDefaultValues(profileModel)
        }
    }

    inner class ShowLoadingErrorCommand(val errorMessage: String?) : ViewCommand<CompleteProfile150_200View>("showLoadingError", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CompleteProfile150_200View) {
            mvpView.showLoadingError(errorMessage)
        }
    }

    inner class ShowLoadingProgressCommand(val show: Boolean) : ViewCommand<CompleteProfile150_200View>("showLoadingProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CompleteProfile150_200View) {
            mvpView.showLoadingProgress(show)
        }
    }

    /**
     * Both arguments are fields, so a replay passes exactly the pair from the latest call.
     */
    inner class EmailAlreadyConfirmedCommand(val email: String,
                                             val entryPoint: LastDeepLinkOperation?) : ViewCommand<CompleteProfile150_200View>("emailAlreadyConfirmed", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CompleteProfile150_200View) {
            mvpView.emailAlreadyConfirmed(email, entryPoint)
        }
    }

    inner class ShowSavingProgressCommand(val canProgress: Boolean) : ViewCommand<CompleteProfile150_200View>("showSavingProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CompleteProfile150_200View) {
            mvpView.showSavingProgress(canProgress)
        }
    }

    inner class OnSavedCommand(val profile: ProfileFormDataV2,
                               val entryPoint: LastDeepLinkOperation?) : ViewCommand<CompleteProfile150_200View>("onSaved", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CompleteProfile150_200View) {
            mvpView.onSaved(profile, entryPoint)
        }
    }

    inner class OnSaveErrorCommand(val errorMessage: ErrorMessageV3) : ViewCommand<CompleteProfile150_200View>("onSaveError", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CompleteProfile150_200View) {
            mvpView.onSaveError(errorMessage)
        }
    }

    /**
     * Carries no arguments, so the only state it adds to the queue is its position relative to
     * LockFormCommand.
     */
    inner class UnlockFormCommand() : ViewCommand<CompleteProfile150_200View>("unlockForm", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CompleteProfile150_200View) {
            mvpView.unlockForm()
        }
    }

    inner class LockFormCommand() : ViewCommand<CompleteProfile150_200View>("lockForm", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CompleteProfile150_200View) {
            mvpView.lockForm()
        }
    }

    inner class UpdateCountDownCommand(val ms: String?) : ViewCommand<CompleteProfile150_200View>("updateCountDown", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CompleteProfile150_200View) {
            mvpView.updateCountDown(ms)
        }
    }

    inner class OnCountdownCompleteCommand() : ViewCommand<CompleteProfile150_200View>("onCountdownComplete", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CompleteProfile150_200View) {
            mvpView.onCountdownComplete()
        }
    }

    inner class OpenRegionActivityCommand(val selectedId: String?) : ViewCommand<CompleteProfile150_200View>("openRegionActivity", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CompleteProfile150_200View) {
            mvpView.openRegionActivity(selectedId)
        }
    }

    /**
     * apply reuses the stored regionId and selectedId, so a replayed call opens the picker with
     * the same selection.
     */
    inner class OpenLocalityActivityCommand(val regionId: String, val selectedId: String?) : ViewCommand<CompleteProfile150_200View>("openLocalityActivity", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CompleteProfile150_200View) {
            mvpView.openLocalityActivity(regionId, selectedId)
        }
    }

    inner class ShowRegionCommand(val name: String) : ViewCommand<CompleteProfile150_200View>("showRegion", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CompleteProfile150_200View) {
            mvpView.showRegion(name)
        }
    }

    inner class ShowLocalityCommand(val name: String?) : ViewCommand<CompleteProfile150_200View>("showLocality", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CompleteProfile150_200View) {
            mvpView.showLocality(name)
        }
    }

    inner class LockLocalityCommand(val lock: Boolean) : ViewCommand<CompleteProfile150_200View>("lockLocality", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CompleteProfile150_200View) {
            mvpView.lockLocality(lock)
        }
    }

    /**
     * The stored message may be null and is passed to the view as is.
     */
    inner class OnLocalityValidationCommand(val message: String?) : ViewCommand<CompleteProfile150_200View>("onLocalityValidation", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CompleteProfile150_200View) {
            mvpView.onLocalityValidation(message)
        }
    }

    inner class OnRegionValidationCommand(val message: String?) : ViewCommand<CompleteProfile150_200View>("onRegionValidation", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CompleteProfile150_200View) {
            mvpView.onRegionValidation(message)
        }
    }

    inner class OnBirthdayValidationCommand(val message: String?) : ViewCommand<CompleteProfile150_200View>("onBirthdayValidation", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CompleteProfile150_200View) {
            mvpView.onBirthdayValidation(message)
        }
    }

    /**
     * Like LockLocalityCommand, this holds the Boolean given at call time and replays it
     * unchanged.
     */
    inner class OnButtonLockCommand(val lock: Boolean) : ViewCommand<CompleteProfile150_200View>("onButtonLock", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: CompleteProfile150_200View) {
            mvpView.onButtonLock(lock)
        }
    }


}
