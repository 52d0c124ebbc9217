/*
 * Hands Moxy the view state for AccountRequestCodePresenter: every getViewState call builds a new
 * AccountRequestCodeView$$State that relays commands to the view.
 */
package ru.talvorix.fixprice.application.checkout.account_confirm.request_code.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `AccountRequestCodePresenter$$ViewStateProvider` : ViewStateProvider()
{
    override fun getViewState(): MvpViewState<out MvpView>
    {
        return `AccountRequestCodeView$$State`()
    }

}
