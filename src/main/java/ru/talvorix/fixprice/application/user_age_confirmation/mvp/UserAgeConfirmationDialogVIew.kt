/*
 * Commands the age confirmation presenter sends to its dialog. close uses the
 * SingleStateOneExecution strategy, and lockForm keeps only its latest call.
 */
package ru.talvorix.fixprice.application.user_age_confirmation.mvp

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import ru.talvorix.fixprice.utils.strategies.SingleStateOneExecution

interface UserAgeConfirmationDialogVIew : MvpView {

    @SingleStateOneExecution
    fun close()

    @AddToEndSingle
    fun lockForm(lock: Boolean)
}
