/*
 * Lists what the about-loyalty presenter can tell its screen: fill the item list, switch progress
 * and error, refresh one item or all, open login, registration, promo, a link or a video, and show
 * a snackbar. Calls without their own annotation use the interface default.
 */
package ru.talvorix.fixprice.application.profile.about_loyalty.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.talvorix.fixprice.application.profile.about_loyalty.ui.ViewHolder.AboutLoyaltyAdapter

/**
 * AboutLoyaltyView: screen state replays to a re-created view; navigation and dialogs run once,
 * notifications only on a view that is there.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface AboutLoyaltyView : MvpView {
    fun setContent(loyaltyItems: MutableList<AboutLoyaltyAdapter.LoyaltyItem>)

    fun showProgress(show: Boolean)

    fun showError(show: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openLoginActivity()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openRegisterActivity()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openUrl(url: String)

    /**
     * Only the last position is kept for replay.
     */
    fun notifyItemChanged(position: Int)

    fun notifyDataSetChanged()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openPromoActivity()

    @StateStrategyType(SkipStrategy::class)
    fun showSnackBar(message: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openVideoUrl(url: String)
}
