/*
 * Contract the presenter drives. The class-level AddToEndSingleStrategy keeps only the newest
 * command per method tag in the replay queue, so a reattached view gets the last state.
 */
package ru.talvorix.fixprice.application.profile.delete_account.delete_account_done.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talvorix.fixprice.utils.ErrorMessageV3

@StateStrategyType(AddToEndSingleStrategy::class)
interface DeleteAccountDoneView : MvpView {
    fun showProgress(show: Boolean)
    fun showError(show: Boolean)
    fun showError(report: ErrorMessageV3)
    fun onLogout()
}
