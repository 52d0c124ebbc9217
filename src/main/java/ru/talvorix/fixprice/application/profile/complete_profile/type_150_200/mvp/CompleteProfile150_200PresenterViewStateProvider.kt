/*
 * Supplies Moxy with this presenter's view state, creating a new CompleteProfile150_200View$$State
 * on each call.
 */
package ru.talvorix.fixprice.application.profile.complete_profile.type_150_200.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CompleteProfile150_200Presenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CompleteProfile150_200View$$State`()
}
