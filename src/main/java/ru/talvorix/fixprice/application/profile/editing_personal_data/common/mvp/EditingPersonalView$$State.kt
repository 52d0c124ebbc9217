/*
 * Every override follows one pattern. It builds a command holding the arguments, queues it through
 * the strategy, and returns early if no view is attached; otherwise it calls each attached view
 * and lets the strategy settle. Field text, validation messages, progress, lock state, errors and
 * success use AddToEndSingleStrategy, keeping only the newest command of each class for replay.
 * Closing the screen and opening the confirm e-mail, region and locality screens use
 * OneExecutionStateStrategy; they run once and are then dropped.
 */
package ru.talvorix.fixprice.application.profile.editing_personal_data.common.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.talvorix.fixprice.application.checkout.checkout_address.mvp.AddressFiasResponse
import ru.talvorix.fixprice.application.profile.complete_profile.type_130.mvp.ProfileFormDataV2
import ru.talvorix.fixprice.orm.directory.entity.ProfileV2
import ru.talvorix.fixprice.utils.ErrorMessageV3

/**
 * Queues each EditingPersonalView call as a command that replays to views attached later, by the strategy the
 * view declares for it, and forwards it at once to the views already attached.
 */
open class `EditingPersonalView$$State` : MvpViewState<EditingPersonalView>(), EditingPersonalView {

    /**
     * A re-created view gets only the most recent region text; earlier ones are removed from the
     * queue.
     */
    override fun showRegion(regionText: String) {
        val command = ShowRegionCommand(regionText)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showRegion(regionText)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Command objects are inner classes, so each one also holds a reference to this view state.
     */
    inner class ShowRegionCommand(val regionText: String) :
        ViewCommand<EditingPersonalView>("showRegion", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EditingPersonalView) {
            mvpView.showRegion(regionText)
        }
    }

    /**
     * The command keeps the ProfileV2 object it was given, and a replay passes that same object.
     */
    override fun showPersonalInfo(personalInfo: ProfileV2) {
        val command = ShowPersonalInfoCommand(personalInfo)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showPersonalInfo(personalInfo)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowPersonalInfoCommand(val personalInfo: ProfileV2) :
        ViewCommand<EditingPersonalView>("showPersonalInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EditingPersonalView) {
            mvpView.showPersonalInfo(personalInfo)
        }
    }

    /**
     * showCity and clearCity are separate classes, and both are kept for replay: showCity("X")
     * then clearCity() replays X and then clears it, whereas clearCity() then showCity("Y") ends
     * with Y shown.
     */
    override fun showCity(city: String) {
        val command = ShowCityCommand(city)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showCity(city)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowCityCommand(val city: String) :
        ViewCommand<EditingPersonalView>("showCity", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EditingPersonalView) {
            mvpView.showCity(city)
        }
    }

    /**
     * unlockForm and lockForm each keep their newest call, and their order in the queue follows
     * those newest calls, so the last one sent wins on replay.
     */
    override fun unlockForm() {
        val command = UnlockFormCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.unlockForm()
        }

        viewCommands.afterApply(command)
    }

    inner class UnlockFormCommand() :
        ViewCommand<EditingPersonalView>("unlockForm", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EditingPersonalView) {
            mvpView.unlockForm()
        }
    }

    /**
     * Example: lock, unlock, lock leaves unlock then lock queued, so a new view comes up locked.
     */
    override fun lockForm() {
        val command = LockFormCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.lockForm()
        }

        viewCommands.afterApply(command)
    }

    inner class LockFormCommand() :
        ViewCommand<EditingPersonalView>("lockForm", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EditingPersonalView) {
            mvpView.lockForm()
        }
    }

    /**
     * An error stays queued after being shown, so a view attached later shows the latest report
     * again.
     */
    override fun showError(report: ErrorMessageV3) {
        val command = ShowErrorCommand(report)
        viewCommands.beforeApply(command)

        // Returning before afterApply changes nothing for AddToEndSingle commands, which stay
        // queued either way.
        if (hasNotView()) return

        for (v in views) {
            v.showError(report)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(val report: ErrorMessageV3) :
        ViewCommand<EditingPersonalView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EditingPersonalView) {
            mvpView.showError(report)
        }
    }

    /**
     * Only the latest flag replays: true then false leaves just false, so a new view does not show
     * a stale spinner.
     */
    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showProgress(show)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand(val show: Boolean) :
        ViewCommand<EditingPersonalView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EditingPersonalView) {
            mvpView.showProgress(show)
        }
    }

    /**
     * Kept apart from showProgress, so the saving spinner and the loading spinner replay
     * independently.
     */
    override fun showSavingProgress(show: Boolean) {
        val command = ShowSavingProgressCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showSavingProgress(show)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowSavingProgressCommand(val show: Boolean) :
        ViewCommand<EditingPersonalView>("showSavingProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EditingPersonalView) {
            mvpView.showSavingProgress(show)
        }
    }

    /**
     * Replayed to views attached later, like the other AddToEndSingle commands, rather than run
     * just once.
     */
    override fun showSuccess() {
        val command = ShowSuccessCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showSuccess()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowSuccessCommand() :
        ViewCommand<EditingPersonalView>("showSuccess", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EditingPersonalView) {
            mvpView.showSuccess()
        }
    }

    /**
     * One-shot: if no view is attached when it is sent, the next view to attach closes, and after
     * that the command is dropped.
     */
    override fun closePersonalSettings() {
        val command = ClosePersonalSettingsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.closePersonalSettings()
        }

        viewCommands.afterApply(command)
    }

    inner class ClosePersonalSettingsCommand() :
        ViewCommand<EditingPersonalView>("closePersonalSettings", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EditingPersonalView) {
            mvpView.closePersonalSettings()
        }
    }

    /**
     * The form data travels inside the command until a view runs it, and then the command is
     * removed.
     */
    override fun openConfirmEmailActivity(profile: ProfileFormDataV2) {
        val command = OpenConfirmEmailActivityCommand(profile)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.openConfirmEmailActivity(profile)
        }

        // afterApply here removes the command, which is why the confirm screen opens only once.
        viewCommands.afterApply(command)
    }

    inner class OpenConfirmEmailActivityCommand(val profile: ProfileFormDataV2) :
        ViewCommand<EditingPersonalView>("openConfirmEmailActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EditingPersonalView) {
            mvpView.openConfirmEmailActivity(profile)
        }
    }

    /**
     * A null region is stored and passed on as null.
     */
    override fun openRegionActivity(selectedRegion: AddressFiasResponse?) {
        val command = OpenRegionActivityCommand(selectedRegion)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.openRegionActivity(selectedRegion)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenRegionActivityCommand(val selectedRegion: AddressFiasResponse?) :
        ViewCommand<EditingPersonalView>("openRegionActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EditingPersonalView) {
            mvpView.openRegionActivity(selectedRegion)
        }
    }

    /**
     * Both selections may be null and are passed through unchanged.
     */
    override fun openLocalityActivity(selectedRegion: AddressFiasResponse?, selectedLocation: AddressFiasResponse?) {
        val command = OpenLocalityActivityCommand(selectedRegion, selectedLocation)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        // Every attached view gets the call, so with two views attached both would open the
        // picker.
        for (v in views) {
            v.openLocalityActivity(selectedRegion, selectedLocation)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenLocalityActivityCommand(val selectedRegion: AddressFiasResponse?, val selectedLocation: AddressFiasResponse?) :
        ViewCommand<EditingPersonalView>("openLocalityActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EditingPersonalView) {
            mvpView.openLocalityActivity(selectedRegion, selectedLocation)
        }
    }

    /**
     * Takes no arguments, so every clearCity command is alike and the queue holds at most one.
     */
    override fun clearCity() {
        val command = ClearCityCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.clearCity()
        }

        viewCommands.afterApply(command)
    }

    inner class ClearCityCommand() :
        ViewCommand<EditingPersonalView>("clearCity", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EditingPersonalView) {
            mvpView.clearCity()
        }
    }

    /**
     * Each field's validation is its own command class, so messages for e-mail, names, gender,
     * birthday, region and locality all replay together, one per field.
     */
    override fun onEmailValidation(message: String?) {
        val command = OnEmailValidationCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.onEmailValidation(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A null message is stored like any other value and replays as null.
     */
    inner class OnEmailValidationCommand(val message: String?) :
        ViewCommand<EditingPersonalView>("onEmailValidation", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EditingPersonalView) {
            mvpView.onEmailValidation(message)
        }
    }

    /**
     * Calling again for the surname replaces its earlier message in the queue; a message followed
     * by null leaves only the null command.
     */
    override fun onSurnameValidation(message: String?) {
        val command = OnSurnameValidationCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.onSurnameValidation(message)
        }

        viewCommands.afterApply(command)
    }

    inner class OnSurnameValidationCommand(val message: String?) :
        ViewCommand<EditingPersonalView>("onSurnameValidation", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EditingPersonalView) {
            mvpView.onSurnameValidation(message)
        }
    }

    /**
     * Same pattern as the other validations: the newest gender message is the one replayed.
     */
    override fun onGenderValidation(message: String?) {
        val command = OnGenderValidationCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.onGenderValidation(message)
        }

        viewCommands.afterApply(command)
    }

    inner class OnGenderValidationCommand(val message: String?) :
        ViewCommand<EditingPersonalView>("onGenderValidation", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EditingPersonalView) {
            mvpView.onGenderValidation(message)
        }
    }

    /**
     * Middle name keeps a slot separate from first name and surname, so clearing one does not
     * clear the others on replay.
     */
    override fun onMiddlenameValidation(message: String?) {
        val command = OnMiddlenameValidationCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.onMiddlenameValidation(message)
        }

        viewCommands.afterApply(command)
    }

    inner class OnMiddlenameValidationCommand(val message: String?) :
        ViewCommand<EditingPersonalView>("onMiddlenameValidation", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EditingPersonalView) {
            mvpView.onMiddlenameValidation(message)
        }
    }

    /**
     * First-name messages replay independently of the other name fields.
     */
    override fun onFirstnameValidation(message: String?) {
        val command = OnFirstnameValidationCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.onFirstnameValidation(message)
        }

        viewCommands.afterApply(command)
    }

    inner class OnFirstnameValidationCommand(val message: String?) :
        ViewCommand<EditingPersonalView>("onFirstnameValidation", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EditingPersonalView) {
            mvpView.onFirstnameValidation(message)
        }
    }

    /**
     * Like the rest, the birthday message is forwarded to every attached view and then kept for
     * views attached later.
     */
    override fun onBirthdayValidation(message: String?) {
        val command = OnBirthdayValidationCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.onBirthdayValidation(message)
        }

        viewCommands.afterApply(command)
    }

    inner class OnBirthdayValidationCommand(val message: String?) :
        ViewCommand<EditingPersonalView>("onBirthdayValidation", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EditingPersonalView) {
            mvpView.onBirthdayValidation(message)
        }
    }

    /**
     * Region and locality messages are separate from showRegion and showCity, so a field can
     * replay with both its text and its error.
     */
    override fun onRegionValidation(regionMessage: String?) {
        val command = OnRegionValidationCommand(regionMessage)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.onRegionValidation(regionMessage)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Stores regionMessage so that replay repeats the exact text.
     */
    inner class OnRegionValidationCommand(val regionMessage: String?) :
        ViewCommand<EditingPersonalView>("onRegionValidation", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EditingPersonalView) {
            mvpView.onRegionValidation(regionMessage)
        }
    }

    /**
     * The newest locality message is the one a re-created view shows.
     */
    override fun onLocationValidation(locationMessage: String?) {
        val command = OnLocationValidationCommand(locationMessage)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.onLocationValidation(locationMessage)
        }

        viewCommands.afterApply(command)
    }

    inner class OnLocationValidationCommand(val locationMessage: String?) :
        ViewCommand<EditingPersonalView>("onLocationValidation", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: EditingPersonalView) {
            mvpView.onLocationValidation(locationMessage)
        }
    }
}
