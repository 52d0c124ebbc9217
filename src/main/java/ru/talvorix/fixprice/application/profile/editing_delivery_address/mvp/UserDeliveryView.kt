package ru.talvorix.fixprice.application.profile.editing_delivery_address.mvp

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.talvorix.fixprice.application.profile.editing_delivery_address.ui.UserDeliveryAddressTypified

/**
 * Each command keeps only its latest call, which is replayed when a view reattaches.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface UserDeliveryView: MvpView {

    fun showProgress(show: Boolean)

    fun showError(show: Boolean)

    fun onEmptyAddressList()

    fun updateAddressList(card: List<UserDeliveryAddressTypified>)

    /**
     * All arguments default to null, so a bare call opens an empty address form. One-shot, so a
     * reattached view does not open the form again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openAddAddressActivity(
            id: Int? = null,
            fiasId: String? = null,
            house: String? = null,
            flat: String? = null,
            comment: String? = null)
}
