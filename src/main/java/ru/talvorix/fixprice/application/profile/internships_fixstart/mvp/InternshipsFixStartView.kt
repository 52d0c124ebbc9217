/*
 * Defines the commands a presenter sends to the screen. By default, Moxy queues each command and
 * replays it when a view reattaches, so visibility and content survive recreation. The two error
 * commands run only once and are not replayed.
 */
package ru.talvorix.fixprice.application.profile.internships_fixstart.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndStrategy::class)
interface InternshipsFixStartView : MvpView {
    fun showDescription(isShow: Boolean, description: String = "")
    fun showTitle(isShow: Boolean, description: String = "")
    fun showFileBlock(isShow: Boolean, file: EmploymentFixStartFileResponse = EmploymentFixStartFileResponse())
    fun showProgressBar(show: Boolean)
    fun updateStories(stories: List<EmploymentFixStartStoryResponse>)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showNoInternetError()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError()
}
