/*
 * Gives Moxy a new `CompleteProfile130View$$State`, which is the object that the presenter's
 * viewState calls go through.
 */
package ru.talvorix.fixprice.application.profile.complete_profile.type_130.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CompleteProfile130Presenter$$ViewStateProvider` : ViewStateProvider() {
  override fun getViewState(): MvpViewState<out MvpView> {

    return `CompleteProfile130View$$State`()
  }
}
