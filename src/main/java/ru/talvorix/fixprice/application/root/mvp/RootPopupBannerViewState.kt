/*
 * Implements RootPopupBannerView as a Moxy view state. It forwards showBanner to every attached
 * view and wraps the call in a ShowBannerCommand, so the command queue applies the one-execution
 * strategy.
 */
package ru.talvorix.fixprice.application.root.mvp

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.talvorix.fixprice.common.mvp.items.PopupBannerItem

open class `RootPopupBannerView$$State` : MvpViewState<RootPopupBannerView>(),
  RootPopupBannerView {


  inner class ShowBannerCommand(val item: PopupBannerItem) :
    ViewCommand<RootPopupBannerView>(
      "showBanner",
      OneExecutionStateStrategy::class.java
    ) {
    override fun apply(mvpView: RootPopupBannerView) {
      mvpView.showBanner(item)
    }
  }

  override fun showBanner(item: PopupBannerItem) {
    val command = ShowBannerCommand(item)
    viewCommands.beforeApply(command)
    // beforeApply has already queued the command. Returning here skips afterApply, so the command
    // stays queued and is applied when a view next attaches.
    if (hasNotView())
    {
      return
    }
    for (view in views)
    {
      view.showBanner(item)
    }
    viewCommands.afterApply(command)
  }
}
