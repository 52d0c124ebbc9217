/*
 * Hand-written Moxy view state for the rating screen. Each view method wraps its arguments in a
 * ViewCommand, records it in the command queue with beforeApply, forwards the call to every
 * attached view, then calls afterApply. When no view is attached, the method returns after
 * recording, and the queue alone decides what a later view receives. Every command's tag and
 * strategy mirror the annotations on RateOrderCreateView. Commands without arguments reuse one
 * lazily created instance; commands with arguments are built anew on each call.
 */
package ru.talvorix.fixprice.application.rate_order.rate_order_create.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.talvorix.fixprice.application.order.rest.Order
import ru.talvorix.fixprice.application.rate_order.rate_order_create.QuestionRateOrder
import ru.talvorix.fixprice.utils.ErrorMessageV3

/**
 * Implements the view interface itself, so the presenter's viewState can be called exactly like a
 * view.
 */
class RateOrderCreateViewState : MvpViewState<RateOrderCreateView>(), RateOrderCreateView {


    override fun showScreen() {
        showScreenCommand.apply {
            // beforeApply runs first, so the command is stored under its strategy even when
            // nothing is attached.
            viewCommands.beforeApply(this)

            // Returning here skips afterApply. The command stays as beforeApply left it, ready for
            // the next view that attaches.
            if (hasNotView()) return

            // Every attached view receives the call, not just one.
            views.forEach {
                it.showScreen()
            }
            // For AddToEndSingle, afterApply leaves the command queued, which lets the latest
            // showScreen be replayed on reattach.
            viewCommands.afterApply(this)
        }
    }


    override fun showThanks() {
        // Reuses the shared instance, so the thanks state is replayed to a recreated view.
        showThanksCommand.apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.showThanks()
            }
            viewCommands.afterApply(this)

        }

    }

    override fun showListQuestions(list: List<QuestionRateOrder>) {
        // A new command per call captures this list. AddToEndSingle then keeps only the newest
        // showListQuestions in the queue.
        ShowListQuestionsCommand(list).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.showListQuestions(list)
            }
            viewCommands.afterApply(this)

        }

    }

    override fun showInfoBlock(infoString: String) {
        // The label text travels inside the command, so a replay shows the same header string.
        ShowInfoBlockCommand(infoString).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.showInfoBlock(infoString)
            }
            viewCommands.afterApply(this)

        }

    }

    override fun showTitleText(title: String) {
        // Like the list, the title is stored per call, and a later title replaces the earlier one
        // in the queue.
        ShowTitleTextCommand(title).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.showTitleText(title)
            }
            viewCommands.afterApply(this)

        }

    }

    override fun showProgress(show: Boolean) {

        // A OneExecution command: beforeApply queues it and afterApply removes it once a view has
        // run it.
        ShowProgressCommand(show).apply {
            viewCommands.beforeApply(this)

            // When no view is attached, the early return leaves the progress command queued, so it
            // runs once when a view attaches.
            if (hasNotView()) return

            views.forEach {
                it.showProgress(show)
            }
            viewCommands.afterApply(this)

        }
    }

    override fun showProgressButton(show: Boolean) {
        // The button spinner follows the same one-shot path as the screen progress.
        ShowProgressButtonCommand(show).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.showProgressButton(show)
            }
            viewCommands.afterApply(this)

        }
    }

    override fun showError(report: ErrorMessageV3) {
        // The report object is captured in the command, so a queued error shows the same report
        // later.
        ShowErrorCommand(report).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.showError(report)
            }
            viewCommands.afterApply(this)

        }

    }

    override fun showErrorGet() {
        // OneExecution commands without arguments also reuse a single instance, which afterApply
        // removes from the queue after delivery.
        showErrorGetCommand.apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.showErrorGet()
            }
            viewCommands.afterApply(this)

        }

    }

    override fun showErrorGetUnknownHost() {
        showErrorGetUnknownHostCommand.apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.showErrorGetUnknownHost()
            }
            viewCommands.afterApply(this)

        }
    }

    override fun showErrorSendUnknownHost() {
        showErrorSendUnknownHostCommand.apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.showErrorSendUnknownHost()
            }
            viewCommands.afterApply(this)

        }
    }

    override fun showErrorAlertSendUnknownHost() {
        showErrorAlertSendUnknownHostCommand.apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.showErrorAlertSendUnknownHost()
            }
            viewCommands.afterApply(this)

        }

    }

    override fun onPaidOrderClick(order: Order, orderString: String, token: String?) {
        // Under OneExecution, this navigation command runs once and is not replayed on reattach.
        OnPaidOrderClickCommand(order, orderString, token).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.onPaidOrderClick(order, orderString, token)
            }
            viewCommands.afterApply(this)

        }
    }

    override fun setRating(rating: Int) {
        // setRating has no cached instance; each call builds its own command holding the index.
        SetRatingCommand(rating).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.setRating(rating)
            }
            viewCommands.afterApply(this)

        }
    }

    override fun setAllColorEmojis() {
        // Shares one lazy instance, since the command carries no data.
        setAllColorEmojisCommand.apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.setAllColorEmojis()
            }
            viewCommands.afterApply(this)

        }

    }

    override fun showEditComment(isShow: Boolean) {
        // Only the latest visibility flag survives in the queue, matching the presenter's repeated
        // checkShow calls.
        ShowEditCommentCommand(isShow).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.showEditComment(isShow)
            }
            viewCommands.afterApply(this)

        }

    }


    override fun setSendButtonEnable(flag: Boolean) {
        // Each emoji tap produces a new command, and the newest one replaces the earlier button
        // state.
        SetSendButtonEnableCommand(flag).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.setSendButtonEnable(flag)
            }
            viewCommands.afterApply(this)

        }

    }

    override fun setCurrentEmoji(currentEmoji: Int) {
        // The current emoji index is replayed on reattach along with the rating.
        SetCurrentEmojiCommand(currentEmoji).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return

            views.forEach {
                it.setCurrentEmoji(currentEmoji)
            }
            viewCommands.afterApply(this)

        }

    }


    /**
     * The tag string equals the method name. AddToEndSingle drops an earlier queued command of the
     * same kind when a new one arrives.
     */
    inner class ShowScreenCommand : ViewCommand<RateOrderCreateView>("showScreen", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RateOrderCreateView)  = mvpView.showScreen()
    }

    /**
     * Created on first use and then reused by every showScreen call, which works because the
     * command carries no arguments.
     */
    private val showScreenCommand by lazy { ShowScreenCommand() }


    inner class ShowThanksCommand : ViewCommand<RateOrderCreateView>("showThanks", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RateOrderCreateView) {
            mvpView.showThanks()
        }
    }

    private val showThanksCommand by lazy { ShowThanksCommand() }

    inner class ShowListQuestionsCommand(private val list: List<QuestionRateOrder>) : ViewCommand<RateOrderCreateView>("showListQuestions", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RateOrderCreateView) {
            mvpView.showListQuestions(list)
        }
    }

    inner class ShowInfoBlockCommand(private val infoString: String) : ViewCommand<RateOrderCreateView>("showInfoBlock", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RateOrderCreateView) {
            mvpView.showInfoBlock(infoString)
        }
    }

    inner class ShowTitleTextCommand(private val title: String) : ViewCommand<RateOrderCreateView>("showTitleText", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RateOrderCreateView) {
            mvpView.showTitleText(title)
        }
    }

    /**
     * Holds the flag so a queued progress command applies the intended state when it finally runs.
     */
    inner class ShowProgressCommand(private val show: Boolean) : ViewCommand<RateOrderCreateView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RateOrderCreateView) {
            mvpView.showProgress(show)
        }
    }

    inner class ShowProgressButtonCommand(private val show: Boolean) : ViewCommand<RateOrderCreateView>("showProgressButton", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RateOrderCreateView) {
            mvpView.showProgressButton(show)
        }
    }

    /**
     * Stores the report under the name errorMessage and passes it unchanged to showError.
     */
    inner class ShowErrorCommand(private val errorMessage: ErrorMessageV3) : ViewCommand<RateOrderCreateView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RateOrderCreateView) {
            mvpView.showError(errorMessage)
        }
    }

    inner class ShowErrorGetCommand : ViewCommand<RateOrderCreateView>("showErrorGet", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RateOrderCreateView) {
            mvpView.showErrorGet()
        }
    }

    /**
     * Lazily created on the first generic load error and shared by all later ones.
     */
    private val showErrorGetCommand by lazy { ShowErrorGetCommand() }

    inner class ShowErrorGetUnknownHostCommand : ViewCommand<RateOrderCreateView>("showErrorGetUnknownHost", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RateOrderCreateView) {
            mvpView.showErrorGetUnknownHost()
        }
    }

    /**
     * One instance serves every no-network load error.
     */
    private val showErrorGetUnknownHostCommand by lazy { ShowErrorGetUnknownHostCommand() }

    inner class ShowErrorSendUnknownHostCommand : ViewCommand<RateOrderCreateView>("showErrorSendUnknownHost", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RateOrderCreateView) {
            mvpView.showErrorSendUnknownHost()
        }
    }

    /**
     * Shared instance for send-time connection and timeout errors.
     */
    private val showErrorSendUnknownHostCommand by lazy { ShowErrorSendUnknownHostCommand() }

    inner class ShowErrorAlertSendUnknownHostCommand : ViewCommand<RateOrderCreateView>("showErrorAlertSendUnknownHost", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RateOrderCreateView) {
            mvpView.showErrorAlertSendUnknownHost()
        }
    }

    /**
     * Shared instance for unsuccessful send responses.
     */
    private val showErrorAlertSendUnknownHostCommand by lazy { ShowErrorAlertSendUnknownHostCommand() }

    /**
     * OneExecution here keeps the navigation command from being replayed to a reattached view.
     */
    inner class OnPaidOrderClickCommand(private val order: Order, private val orderId: String, private val token: String?) : ViewCommand<RateOrderCreateView>("onPaidOrderClick", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RateOrderCreateView) {
            // The second argument is stored as orderId but carries the prepared order label string
            // from clickDetails.
            mvpView.onPaidOrderClick(order, orderId, token)
        }
    }

    /**
     * Like the other commands with arguments, it has no cached instance.
     */
    inner class SetRatingCommand(private val rating: Int) : ViewCommand<RateOrderCreateView>("setRating", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RateOrderCreateView) {
            mvpView.setRating(rating)
        }
    }


    inner class SetAllColorEmojisCommand : ViewCommand<RateOrderCreateView>("setAllColorEmojis", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RateOrderCreateView) {
            mvpView.setAllColorEmojis()
        }
    }

    /**
     * Lazily created on the first call and reused afterwards.
     */
    private val setAllColorEmojisCommand by lazy { SetAllColorEmojisCommand() }

    inner class ShowEditCommentCommand(private val isShow: Boolean) : ViewCommand<RateOrderCreateView>("showEditComment", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RateOrderCreateView) {
            mvpView.showEditComment(isShow)
        }
    }

    /**
     * Holds whether sending is allowed, as computed by the presenter's checkData.
     */
    inner class SetSendButtonEnableCommand(private val flag: Boolean) : ViewCommand<RateOrderCreateView>("setSendButtonEnable", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RateOrderCreateView) {
            mvpView.setSendButtonEnable(flag)
        }

    }


    /**
     * Stores the index under the name number and passes it to setCurrentEmoji on replay.
     */
    inner class SetCurrentEmojiCommand(private val number: Int) : ViewCommand<RateOrderCreateView>("setCurrentEmoji", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RateOrderCreateView) {
            mvpView.setCurrentEmoji(number)
        }

    }

}
