/*
 * Screen shown after an email is confirmed. Its only command closes the activity.
 */
package ru.talvorix.fixprice.application.profile.confirm_email.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface ConfirmedEmailView: MvpView {

    fun closeActivity()
}
