/*
 * Moxy view contract for password sign-in during registration. AddToEndSingleStrategy keeps only
 * the latest call of each command, which is replayed to a view when it reattaches.
 */
package ru.talvorix.fixprice.application.registration.auth_with_password.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talvorix.fixprice.utils.ErrorMessageV3

@StateStrategyType(AddToEndSingleStrategy::class)
interface RegistrationAuthWithPasswordView: MvpView {

    fun onLogged()

    fun showProgress(show: Boolean)
    fun showError(report: ErrorMessageV3)

    fun lockForm()
    fun unlockForm()

}
