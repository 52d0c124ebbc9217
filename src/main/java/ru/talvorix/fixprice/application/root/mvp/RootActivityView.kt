/*
 * Declares the commands the root presenter can send to its view, each with a Moxy strategy that
 * decides how RootActivityView$$State queues it for replay. Methods without their own annotation
 * take AddToEndSingleStrategy from the interface. Login, logout, the two Vs-confirm openers,
 * switchToTab and the profile notification calls run once, and showCertificateError is skipped
 * when no view is attached.
 */
package ru.talvorix.fixprice.application.root.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talvorix.fixprice.rest.entity.ApplicationClickDestination
import ru.talvorix.fixprice.utils.ErrorMessageV3
import ru.talvorix.fixprice.utils.LastDeepLinkOperation

/**
 * This is the default for every unannotated method here. RootActivityView$$State names each
 * strategy itself, so any change here must be mirrored there.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface RootActivityView : MvpView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun login()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun logout()
    fun onEmailConfirmed()
    fun openConfirmEmailActivity(emailRequest: String?, email: String?)
    /**
     * Overload that adds entryPoint; it is queued by its own command in the state class.
     */
    fun openConfirmEmailActivity(emailRequest: String?, email: String?, entryPoint: LastDeepLinkOperation)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openSubscriptionsVsConfirmActivities(emailRequest: String?, email: String?)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openSettingsVsConfirmActivities(emailRequest: String?, email: String?)
    fun openChangePasswordActivity()
    fun showError(report: ErrorMessageV3)
    fun showProgress(show: Boolean)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun switchToTab(index: Int)
    fun handleTransitionToWindow(destination: ApplicationClickDestination)
    fun showCartCount(count: Int)
    fun showNoInternetLabel(flag: Boolean)
    fun showUpdateApplicationwindow(version: String, forceFlag: Boolean)
    fun openOrder(orderId: Int, token : String)
    fun openUnauthSettings()
    fun openAuthSettings()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showProfileNotification(show: Boolean)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun closeProfileNotification()
    fun openConfirmEmailActivityV2(emailRequest: String, email: String)
    @StateStrategyType(SkipStrategy::class)
    fun showCertificateError()
}
