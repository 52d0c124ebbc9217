/*
 * Declares a source of filter state for purchases, with a refresh call and a flow of results. Each
 * result holds either the transaction and order filter lists, or a throwable with an optional
 * message.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.domain

import kotlinx.coroutines.flow.Flow
import ru.talvorix.fixprice.application.profile.my_purchases.data.model.TypeFilters

interface PurchaseFilterInteractor {
    fun refresh()
    val filterStateFlow: Flow<FilterResponse>

    sealed class FilterResponse {
        data class PurchasesFilter(
            var transactionFilters: List<TypeFilters>, var orderFilters: List<TypeFilters>
        ) : FilterResponse()
        data class Error(val throwable: Throwable, val msg: String = "") : FilterResponse()
    }
}
