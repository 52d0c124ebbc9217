/*
 * Fetches the order filter types from MyPurchasesApi and converts the response with
 * toPurchasesFilter, running both steps on the injected dispatcher.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.data.repository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.talvorix.fixprice.application.profile.my_purchases.data.model.toPurchasesFilter
import ru.talvorix.fixprice.application.profile.my_purchases.domain.PurchaseFilterInteractor
import ru.talvorix.fixprice.rest.MyPurchasesApi

class FilterRepositoryImpl(
    private val api: MyPurchasesApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : FilterRepository {

    override suspend fun getOrderFilterTypes(
    ): PurchaseFilterInteractor.FilterResponse.PurchasesFilter {
        // withContext suspends the caller until the block finishes; any exception from the API or
        // conversion propagates uncaught.
        return withContext(dispatcher) {
            val response = api.getOrderFilterType().toPurchasesFilter()
            response
        }
    }


}
