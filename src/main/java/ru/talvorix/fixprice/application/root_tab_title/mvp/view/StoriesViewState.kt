/*
 * Keeps a replay queue of StoriesView calls and fans each call out to the attached views. Every
 * override follows the same order: build a command holding the arguments, pass it to
 * viewCommands.beforeApply so its strategy can update the queue, return if no view is attached,
 * call the method on each view, then run afterApply. Commands left in the queue are re-run through
 * their apply when a view attaches. The story-specific calls keep only their newest command, the
 * three loading-progress calls are appended each time, and the two price-info prompts are never
 * queued.
 */
package ru.talvorix.fixprice.application.root_tab_title.mvp.view

import com.talvorix.stories.MomentzButton

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.SkipStrategy

import ru.talvorix.fixprice.application.root_tab_title.TitleViewType
import ru.talvorix.fixprice.rest.Story
import ru.talvorix.fixprice.rest.StorySlide
import ru.talvorix.fixprice.utils.ErrorMessageV3

class `StoriesView$$State` : MvpViewState<StoriesView>(), StoriesView {

    /**
     * showProgress(true) and a later showProgress(false) share one command kind, so only false
     * stays queued and a newly attached view gets just the final state.
     */
    override fun showProgress(show: Boolean) {
        var showProgressCommand = ShowProgressCommand(show)
        // beforeApply runs before the view check, so the state is recorded even while the screen
        // is detached.
        viewCommands.beforeApply(showProgressCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgress(show)
        }

        viewCommands.afterApply(showProgressCommand)
    }

    /**
     * Only the latest error stays queued; an earlier ErrorMessageV3 is dropped from replay when a
     * new one arrives.
     */
    override fun showError(message: ErrorMessageV3) {
        var showErrorCommand = ShowErrorCommand(message)
        viewCommands.beforeApply(showErrorCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(message)
        }

        viewCommands.afterApply(showErrorCommand)
    }

    /**
     * A newer story list replaces the queued one, so a reattached view rebuilds from the latest
     * list only.
     */
    override fun showStoriesList(storiesList: List<Story>) {
        var showMomentzListCommand = ShowStoriesListCommand(storiesList)
        viewCommands.beforeApply(showMomentzListCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showStoriesList(storiesList)
        }

        viewCommands.afterApply(showMomentzListCommand)
    }

    /**
     * All four arguments travel together in one command, so replay shows the same slides with the
     * same buttons and authorization flag. A second call for another storyId replaces the first in
     * the queue rather than stacking on it.
     */
    override fun showStorySlides(
        storySlides: List<StorySlide>,
        storyId: Long,
        momentzButtons: List<MomentzButton>,
        isAuthorized: Boolean
    ) {
        var showStorySlidesCommand =
            ShowStorySlidesCommand(storySlides, storyId, momentzButtons, isAuthorized)
        viewCommands.beforeApply(showStorySlidesCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showStorySlides(storySlides, storyId, momentzButtons, isAuthorized)
        }

        viewCommands.afterApply(showStorySlidesCommand)
    }

    /**
     * Only the most recent storyId is replayed: updateStory(1) then updateStory(2) leaves just the
     * command for 2 queued.
     */
    override fun updateStory(storyId: Long) {
        val updateStoryCommand = UpdateStoryCommand(storyId)
        viewCommands.beforeApply(updateStoryCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.updateStory(storyId)
        }

        viewCommands.afterApply(updateStoryCommand)
    }

    /**
     * The hide command is a different kind from the show command, so after showStorySlides then
     * hideStorySlides both remain queued and replay in that order, ending hidden.
     */
    override fun hideStorySlides() {
        val hideStorySlidesCommand = HideStorySlidesCommand()
        viewCommands.beforeApply(hideStorySlidesCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideStorySlides()
        }

        viewCommands.afterApply(hideStorySlidesCommand)
    }

    /**
     * Takes no arguments, so repeated calls collapse to a single queued command.
     */
    override fun hideSelectionBlockSpz() {
        val hideSelectionBlockSpzCommand = HideSelectionBlockSpzCommand()
        viewCommands.beforeApply(hideSelectionBlockSpzCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideSelectionBlockSpz()
        }

        viewCommands.afterApply(hideSelectionBlockSpzCommand)
    }

    /**
     * Under SkipStrategy beforeApply leaves the queue unchanged, so with no view attached this
     * call simply has no effect.
     */
    override fun showAuthSpecPriceInfo() {
        val showAuthSpecPriceInfoCommand = ShowAuthSpecPriceInfoCommand()
        viewCommands.beforeApply(showAuthSpecPriceInfoCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showAuthSpecPriceInfo()
        }

        viewCommands.afterApply(showAuthSpecPriceInfoCommand)
    }

    /**
     * Like the authorized prompt, this is delivered only to views present now and is never
     * replayed.
     */
    override fun showUnAuthSpecPriceInfo() {
        val showUnAuthSpecPriceInfoCommand = ShowUnAuthSpecPriceInfoCommand()
        viewCommands.beforeApply(showUnAuthSpecPriceInfoCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showUnAuthSpecPriceInfo()
        }

        viewCommands.afterApply(showUnAuthSpecPriceInfoCommand)
    }

    /**
     * This strategy never removes entries, so show and hide calls for every viewType all stay
     * queued and replay in call order.
     */
    override fun hideLoadingProgress(viewType: TitleViewType) {
        val hideLoadingProgressCommand = HideLoadingProgressCommand(viewType)
        viewCommands.beforeApply(hideLoadingProgressCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideLoadingProgress(viewType)
        }

        viewCommands.afterApply(hideLoadingProgressCommand)
    }

    /**
     * The error text is kept with its viewType and sent again on replay.
     */
    override fun showLoadingProgressError(viewType: TitleViewType, message: String) {
        val showLoadingProgressErrorCommand = ShowLoadingProgressErrorCommand(viewType, message)
        viewCommands.beforeApply(showLoadingProgressErrorCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showLoadingProgressError(viewType, message)
        }

        viewCommands.afterApply(showLoadingProgressErrorCommand)
    }

    /**
     * A null message is stored and passed on unchanged.
     */
    override fun showLoadingProgress(viewType: TitleViewType, message: String?) {
        val showLoadingProgressCommand = ShowLoadingProgressCommand(viewType, message)
        viewCommands.beforeApply(showLoadingProgressCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showLoadingProgress(viewType, message)
        }

        viewCommands.afterApply(showLoadingProgressCommand)
    }

    /**
     * The string given to ViewCommand names the view method; the strategy class passed with it
     * decides how beforeApply treats this command.
     */
    inner class HideLoadingProgressCommand internal constructor(val viewType: TitleViewType) :
        ViewCommand<StoriesView>(
            "hideLoadingProgress",
            AddToEndStrategy::class.java
        ) {

        override fun apply(mvpView: StoriesView?) {
            mvpView?.hideLoadingProgress(viewType)
        }
    }

    inner class ShowLoadingProgressErrorCommand internal constructor(
        val viewType: TitleViewType,
        val message: String
    ) : ViewCommand<StoriesView>(
        "showLoadingProgressError",
        AddToEndStrategy::class.java
    ) {

        override fun apply(mvpView: StoriesView?) {
            mvpView?.showLoadingProgressError(viewType, message)
        }
    }

    inner class ShowLoadingProgressCommand internal constructor(
        val viewType: TitleViewType,
        val message: String?
    ) : ViewCommand<StoriesView>(
        "showLoadingProgress",
        AddToEndStrategy::class.java
    ) {

        override fun apply(mvpView: StoriesView?) {
            mvpView?.showLoadingProgress(viewType, message)
        }
    }

    /**
     * Holds the error object until replay; apply ignores a null view.
     */
    inner class ShowErrorCommand internal constructor(val message: ErrorMessageV3) :
        ViewCommand<StoriesView>(
            "showError",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(mvpView: StoriesView?) {
            mvpView?.showError(message)
        }

    }

    inner class ShowStoriesListCommand internal constructor(val storiesList: List<Story>) :
        ViewCommand<StoriesView>(
            "showStoriesList",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(mvpView: StoriesView?) {
            mvpView?.showStoriesList(storiesList)
        }

    }

    /**
     * Stores only the flag, so replay restores whether progress was last shown or hidden.
     */
    inner class ShowProgressCommand internal constructor(val show: Boolean) :
        ViewCommand<StoriesView>(
            "showProgress",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(mvpView: StoriesView?) {
            mvpView?.showProgress(show)
        }

    }

    /**
     * Captures every argument of showStorySlides so apply can repeat the call unchanged.
     */
    inner class ShowStorySlidesCommand internal constructor(
        val storySlides: List<StorySlide>,
        val storyId: Long,
        val momentzButtons: List<MomentzButton>,
        val isAuthorized: Boolean
    ) : ViewCommand<StoriesView>(
        "showStorySlides",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(mvpView: StoriesView?) {
            mvpView?.showStorySlides(storySlides, storyId, momentzButtons, isAuthorized)
        }
    }

    inner class UpdateStoryCommand internal constructor(val storyId: Long) :
        ViewCommand<StoriesView>(
            "updateStory",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(mvpView: StoriesView?) {
            mvpView?.updateStory(storyId)
        }
    }

    /**
     * Holds no state: the command kind alone is what the queue records.
     */
    inner class HideStorySlidesCommand internal constructor() :
        ViewCommand<StoriesView>(
            "hideStorySlides",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(mvpView: StoriesView?) {
            mvpView?.hideStorySlides()
        }
    }

    inner class HideSelectionBlockSpzCommand internal constructor() :
        ViewCommand<StoriesView>(
            "hideSelectionBlockSpz",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(mvpView: StoriesView?) {
            mvpView?.hideSelectionBlockSpz()
        }
    }

    /**
     * viewCommands picks the strategy from the class passed here, so passing SkipStrategy keeps
     * this prompt out of the replay queue.
     */
    inner class ShowAuthSpecPriceInfoCommand internal constructor() :
        ViewCommand<StoriesView>(
            "showAuthSpecPriceInfo",
            SkipStrategy::class.java
        ) {

        override fun apply(mvpView: StoriesView?) {
            mvpView?.showAuthSpecPriceInfo()
        }
    }

    /**
     * Uses the same no-replay setup as the authorized prompt command.
     */
    inner class ShowUnAuthSpecPriceInfoCommand internal constructor() :
        ViewCommand<StoriesView>(
            "showUnAuthSpecPriceInfo",
            SkipStrategy::class.java
        ) {

        override fun apply(mvpView: StoriesView?) {
            mvpView?.showUnAuthSpecPriceInfo()
        }
    }

}
