/*
 * Supplies a new `FeedBackView$$State` as the moxy view state for FeedBackPresenter.
 */
package ru.talvorix.fixprice.application.profile.feedback.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `FeedBackPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `FeedBackView$$State`()
}
