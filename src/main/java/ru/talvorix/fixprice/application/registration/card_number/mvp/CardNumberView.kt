/*
 * Moxy view contract for the card-number screen; the interface-level AddToEndSingleStrategy makes
 * each command replace its earlier copy in the replayed state.
 */
package ru.talvorix.fixprice.application.registration.card_number.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talvorix.fixprice.utils.ErrorMessageV3

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface CardNumberView : MvpView {

    fun showProgress(show: Boolean)

    fun showError(report: ErrorMessageV3)

    fun onCardNumberAvailable()

    fun lockForm()

    fun unlockForm()

    fun openKeyBoard()
}
