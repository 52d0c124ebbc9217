/*
 * Declares the commands the presenter sends to the rating screen. Moxy strategies decide what a
 * re-attached view receives. By default each command is kept and only the latest call of each kind
 * is replayed, so the title, questions, rating, emoji and button state survive view recreation.
 * Progress, errors and navigation are marked OneExecution: they are delivered once rather than
 * kept as screen state.
 */
package ru.talvorix.fixprice.application.rate_order.rate_order_create.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talvorix.fixprice.application.order.rest.Order
import ru.talvorix.fixprice.application.rate_order.rate_order_create.QuestionRateOrder
import ru.talvorix.fixprice.utils.ErrorMessageV3

@StateStrategyType(AddToEndSingleStrategy::class)
interface RateOrderCreateView : MvpView {

    fun showScreen()

    fun showThanks()

    fun showListQuestions(list: List<QuestionRateOrder>)

    fun showInfoBlock(infoString: String)

    fun showTitleText(title: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showProgress(show: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showProgressButton(show: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError(report: ErrorMessageV3)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showErrorGet()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showErrorGetUnknownHost()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showErrorSendUnknownHost()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showErrorAlertSendUnknownHost()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onPaidOrderClick(order: Order, orderString: String, token: String?)

    /**
     * Receives the zero-based emoji index that the presenter holds, which may be -1 when none was
     * given.
     */
    fun setRating(rating: Int)

    fun setAllColorEmojis()

    fun showEditComment(isShow: Boolean)

    fun setSendButtonEnable(flag: Boolean)

    fun setCurrentEmoji(currentEmoji: Int)

}
