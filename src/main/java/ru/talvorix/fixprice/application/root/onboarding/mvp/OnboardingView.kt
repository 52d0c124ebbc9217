/*
 * Screen contract for the onboarding overlay; every method is AddToEndSingle, so only the latest
 * call of each is kept for replay to a reattached view.
 */
package ru.talvorix.fixprice.application.root.onboarding.mvp

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

interface OnboardingView : MvpView {
    @AddToEndSingle
    fun enableTabSwitching(enable: Boolean)

    @AddToEndSingle
    fun showOnboarding(tab: Int, roundTopLeftCorner: Boolean, roundTopRightCorner: Boolean, title: String, message: String)

    @AddToEndSingle
    fun closeOnboarding()

    @AddToEndSingle
    fun showFinishButton()

    @AddToEndSingle
    fun closeBackground()
}
