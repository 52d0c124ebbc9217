/*
 * Contract between the legal information presenter and its screen. It covers toggling a progress
 * indicator, showing an error and showing the list of legal documents. Moxy keeps the latest call
 * of each.
 */
package ru.talvorix.fixprice.application.profile.legal_information.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talvorix.fixprice.application.profile.legal_information.ui.LegalInformationResponse
import ru.talvorix.fixprice.utils.ErrorMessageV3

@StateStrategyType(AddToEndSingleStrategy::class)
interface LegalInformationView : MvpView {
    fun showProgressBar(flagShow: Boolean)

    fun showError(report: ErrorMessageV3)

    fun showFiles(listLegalInformation: List<LegalInformationResponse>)
}
