/*
 * Records each call the presenter makes on the complete-profile view as a command object and
 * forwards it to every attached view, so that a view attaching later can be brought up to date.
 * Each interface method wraps its arguments in a matching inner command and hands it to
 * viewCommands.beforeApply. It then calls the same method on each attached view and finally calls
 * afterApply. The command's strategy decides what the shared queue keeps: AddToEndSingleStrategy
 * commands replace their earlier instance and stay for replay, while the three
 * OneExecutionStateStrategy commands are removed by afterApply once delivered. Because all methods
 * share that queue, the order of the presenter's calls becomes the order of replay.
 */
package ru.talvorix.fixprice.application.profile.complete_profile.type_130.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.talvorix.fixprice.orm.directory.entity.ProfileV2
import ru.talvorix.fixprice.utils.ErrorMessageV3
import ru.talvorix.fixprice.utils.LastDeepLinkOperation

/**
 * The backquoted name with $$State is how Moxy finds the view state for CompleteProfile130View, so
 * renaming it or moving it out of this package breaks that lookup.
 */
class `CompleteProfile130View$$State` : MvpViewState<CompleteProfile130View>(), CompleteProfile130View {

    override fun initializingDefaultValues(profileModel: ProfileV2) {
        // The profile object is held by the command and replayed as is, so whatever was passed
        // here is what a re-attached view is initialised with.
        val command = InitializingDefaultValuesCommand(profileModel)
        // beforeApply runs before the view check so that the call is queued even when no view is
        // attached, which is what lets a later attach restore it.
        viewCommands.beforeApply(command)

        // With no view attached the method returns before afterApply, so the queued command waits
        // for the next attach instead of being dropped.
        if (hasNotView())
            return

        // views may hold more than one attached view, and each one receives the same call with the
        // same arguments.
        views.forEach {
            it.initializingDefaultValues(profileModel)
        }

        // afterApply has no effect on the queue for AddToEndSingleStrategy, but for one-shot
        // commands it is what removes the delivered command.
        viewCommands.afterApply(command)
    }

    /**
     * A call with no argument uses the interface default, so the queued command carries null and
     * replays as showLoadingError(null).
     */
    override fun showLoadingError(message: String?) {
        val command = ShowLoadingErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.showLoadingError(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the latest flag survives in the queue: calling true and then false while detached
     * leaves just showLoadingProgress(false), which is replayed once on attach.
     */
    override fun showLoadingProgress(flag: Boolean) {
        val command = ShowLoadingProgressCommand(flag)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.showLoadingProgress(flag)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Unlike onSaved, this command uses the replace-and-keep strategy, so the same email and entry
     * point are handed to the view again on every attach.
     */
    override fun emailAlreadyConfirmed(email: String, entryPoint: LastDeepLinkOperation?) {
        val command = EmailAlreadyConfirmedCommand(email, entryPoint)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.emailAlreadyConfirmed(email, entryPoint)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each field's validation has its own command, so a null notification queued here clears only
     * the name result and leaves the last-name and email results in the queue.
     */
    override fun onNameValidation(notification: String?) {
        val command = OnNameValidationCommand(notification)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.onNameValidation(notification)
        }

        viewCommands.afterApply(command)
    }

    override fun onLastNameValidation(notification: String?) {
        val command = OnLastNameValidationCommand(notification)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.onLastNameValidation(notification)
        }

        viewCommands.afterApply(command)
    }

    override fun onEmailValidation(notification: String?) {
        val command = OnEmailValidationCommand(notification)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.onEmailValidation(notification)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Saving progress and loading progress are separate commands, so a re-attached view gets the
     * last value of both, in the order in which they were last set.
     */
    override fun showSavingProgress(flag: Boolean) {
        val command = ShowSavingProgressCommand(flag)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.showSavingProgress(flag)
        }

        viewCommands.afterApply(command)
    }

    /**
     * One-shot: delivered once and not replayed to a view that attaches later.
     */
    override fun onSaved(email: String, entryPoint: LastDeepLinkOperation?) {
        val command = OnSavedCommand(email, entryPoint)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.onSaved(email, entryPoint)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The last report stays queued until onSaveError is called again, so every later attach shows
     * that same error again.
     */
    override fun onSaveError(report: ErrorMessageV3) {
        val command = OnSaveErrorCommand(report)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.onSaveError(report)
        }

        viewCommands.afterApply(command)
    }

    /**
     * lockForm and unlockForm are different commands and do not replace each other; each call
     * moves its own command to the end of the queue, so replay ends in the state set last.
     */
    override fun unlockForm() {
        val command = UnlockFormCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.unlockForm()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Worked order: lockForm, unlockForm, lockForm leaves the queue as unlockForm then lockForm,
     * so a re-attached view is unlocked and then locked, ending locked.
     */
    override fun lockForm() {
        val command = LockFormCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.lockForm()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Opening a screen is one-shot, so a view re-attached after the call does not receive the open
     * request again.
     */
    override fun openRegionActivity(region: String?) {
        val command = OpenRegionActivityCommand(region)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.openRegionActivity(region)
        }

        viewCommands.afterApply(command)
    }

    /**
     * One-shot like openRegionActivity: the request is not repeated for a newly attached view.
     */
    override fun openLocalityActivity(regionId: String, locality: String?) {
        val command = OpenLocalityActivityCommand(regionId, locality)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.openLocalityActivity(regionId, locality)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The region name is non-null here, while showLocality accepts null, so only the locality
     * display can be cleared through its own command.
     */
    override fun showRegion(region: String) {
        val command = ShowRegionCommand(region)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.showRegion(region)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A locality of null still counts as the latest call and replaces an earlier locality, so
     * replay shows the cleared field.
     */
    override fun showLocality(locality: String?) {
        val command = ShowLocalityCommand(locality)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.showLocality(locality)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The locality lock is kept apart from lockForm and unlockForm, so replay restores it
     * independently of the whole-form lock.
     */
    override fun lockLocality(flag: Boolean) {
        val command = LockLocalityCommand(flag)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.lockLocality(flag)
        }

        viewCommands.afterApply(command)
    }

    override fun lockEmail(flag: Boolean) {
        val command = LockEmailCommand(flag)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.lockEmail(flag)
        }

        viewCommands.afterApply(command)
    }

    override fun onLocalityValidation(message: String?) {
        val command = OnLocalityValidationCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.onLocalityValidation(message)
        }

        viewCommands.afterApply(command)
    }

    override fun onRegionValidation(message: String?) {
        val command = OnRegionValidationCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.onRegionValidation(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each tick replaces the previous one, so the queue holds a single countdown text no matter
     * how many ticks happened while detached.
     */
    override fun updateCountDown(value: String?) {
        val command = UpdateCountDownCommand(value)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.updateCountDown(value)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This command and updateCountDown are kept side by side; if a tick follows completion, replay
     * runs onCountdownComplete and then that tick, in order of their last calls.
     */
    override fun onCountdownComplete() {
        val command = OnCountdownCompleteCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.onCountdownComplete()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The button state is replayed from the last boolean only, independently of lockForm and
     * unlockForm.
     */
    override fun onButtonLock(enabled: Boolean) {
        val command = OnButtonLockCommand(enabled)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.onButtonLock(enabled)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The string given to ViewCommand is the command's tag and the class names its strategy; the
     * strategy here is what makes a new call replace the queued one.
     */
    inner class OnButtonLockCommand(val enabled: Boolean) :
            ViewCommand<CompleteProfile130View>("onButtonLock", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CompleteProfile130View) {
            mvpView.onButtonLock(enabled)
        }
    }

    /**
     * With no arguments, every instance of this command is alike, so keeping one in the queue only
     * records that the countdown finished and where that falls in the order.
     */
    inner class OnCountdownCompleteCommand :
            ViewCommand<CompleteProfile130View>("onCountdownComplete", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CompleteProfile130View) {
            mvpView.onCountdownComplete()
        }
    }

    /**
     * The value is kept as given, null included, and is passed unchanged to each view on apply.
     */
    inner class UpdateCountDownCommand(val value: String?) :
            ViewCommand<CompleteProfile130View>("updateCountDown", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CompleteProfile130View) {
            mvpView.updateCountDown(value)
        }
    }

    inner class OnRegionValidationCommand(val message: String?) :
            ViewCommand<CompleteProfile130View>("onRegionValidation", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CompleteProfile130View) {
            mvpView.onRegionValidation(message)
        }
    }

    inner class OnLocalityValidationCommand(val message: String?) :
            ViewCommand<CompleteProfile130View>("onLocalityValidation", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CompleteProfile130View) {
            mvpView.onLocalityValidation(message)
        }
    }

    /**
     * The flag is captured at call time, so replay applies the last value even if the email lock
     * was changed several times while no view was attached.
     */
    inner class LockEmailCommand(val flag: Boolean) :
            ViewCommand<CompleteProfile130View>("lockEmail", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CompleteProfile130View) {
            mvpView.lockEmail(flag)
        }
    }

    inner class LockLocalityCommand(val flag: Boolean) :
            ViewCommand<CompleteProfile130View>("lockLocality", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CompleteProfile130View) {
            mvpView.lockLocality(flag)
        }
    }

    inner class ShowLocalityCommand(val locality: String?) :
            ViewCommand<CompleteProfile130View>("showLocality", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CompleteProfile130View) {
            mvpView.showLocality(locality)
        }
    }

    /**
     * apply is what both the live path and the replay path end up calling, so a view sees the same
     * showRegion call either way.
     */
    inner class ShowRegionCommand(val region: String) :
            ViewCommand<CompleteProfile130View>("showRegion", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CompleteProfile130View) {
            mvpView.showRegion(region)
        }
    }

    /**
     * Both values are captured at call time, so the delivery opens with the given region and
     * preselection.
     */
    inner class OpenLocalityActivityCommand(val regionId: String, val locality: String?) :
            ViewCommand<CompleteProfile130View>("openLocalityActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CompleteProfile130View) {
            mvpView.openLocalityActivity(regionId, locality)
        }
    }

    /**
     * The one-shot strategy here must match the annotation on the interface method; with the
     * replace-and-keep strategy, every attach would open the region screen again.
     */
    inner class OpenRegionActivityCommand(val region: String?) :
            ViewCommand<CompleteProfile130View>("openRegionActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CompleteProfile130View) {
            mvpView.openRegionActivity(region)
        }
    }

    /**
     * Like the other argument-free commands, this one carries no state: its place in the queue
     * alone decides whether replay ends locked.
     */
    inner class LockFormCommand :
            ViewCommand<CompleteProfile130View>("lockForm", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CompleteProfile130View) {
            mvpView.lockForm()
        }
    }

    inner class UnlockFormCommand :
            ViewCommand<CompleteProfile130View>("unlockForm", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CompleteProfile130View) {
            mvpView.unlockForm()
        }
    }

    /**
     * The report object is held by reference inside the queue for as long as the command is kept.
     */
    inner class OnSaveErrorCommand(val report: ErrorMessageV3) :
            ViewCommand<CompleteProfile130View>("onSaveError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CompleteProfile130View) {
            mvpView.onSaveError(report)
        }
    }

    /**
     * Carries the values given at the call, which are used on delivery.
     */
    inner class OnSavedCommand(val email: String, val entryPoint: LastDeepLinkOperation?) :
            ViewCommand<CompleteProfile130View>("onSaved", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CompleteProfile130View) {
            mvpView.onSaved(email, entryPoint)
        }
    }

    /**
     * If the last call was showSavingProgress(true) and no false followed, a re-attached view is
     * shown as saving again.
     */
    inner class ShowSavingProgressCommand(val flag: Boolean) :
            ViewCommand<CompleteProfile130View>("showSavingProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CompleteProfile130View) {
            mvpView.showSavingProgress(flag)
        }
    }

    inner class OnEmailValidationCommand(val notification: String?) :
            ViewCommand<CompleteProfile130View>("onEmailValidation", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CompleteProfile130View) {
            mvpView.onEmailValidation(notification)
        }
    }

    inner class OnLastNameValidationCommand(val notification: String?) :
            ViewCommand<CompleteProfile130View>("onLastNameValidation", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CompleteProfile130View) {
            mvpView.onLastNameValidation(notification)
        }
    }

    inner class OnNameValidationCommand(val notification: String?) :
            ViewCommand<CompleteProfile130View>("onNameValidation", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CompleteProfile130View) {
            mvpView.onNameValidation(notification)
        }
    }

    /**
     * Being kept in the queue, this command is applied on every restore, together with the other
     * kept commands in their queued order.
     */
    inner class EmailAlreadyConfirmedCommand(val email: String, val entryPoint: LastDeepLinkOperation?) :
            ViewCommand<CompleteProfile130View>("emailAlreadyConfirmed", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CompleteProfile130View) {
            mvpView.emailAlreadyConfirmed(email, entryPoint)
        }
    }

    /**
     * apply only forwards the stored flag; all replacement in the queue is decided by the strategy
     * named above.
     */
    inner class ShowLoadingProgressCommand(val flag: Boolean) :
            ViewCommand<CompleteProfile130View>("showLoadingProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CompleteProfile130View) {
            mvpView.showLoadingProgress(flag)
        }
    }

    /**
     * The message may be null, and a null message is replayed like any other value.
     */
    inner class ShowLoadingErrorCommand(val message: String?) :
            ViewCommand<CompleteProfile130View>("showLoadingError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CompleteProfile130View) {
            mvpView.showLoadingError(message)
        }
    }

    /**
     * Replay calls initializingDefaultValues with the stored profile at the command's place in the
     * queue, so a command queued after it, such as a validation result, is applied on top of the
     * defaults.
     */
    inner class InitializingDefaultValuesCommand(val profileModel: ProfileV2) :
            ViewCommand<CompleteProfile130View>("initializingDefaultValues", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CompleteProfile130View) {
            mvpView.initializingDefaultValues(profileModel)
        }
    }
}
