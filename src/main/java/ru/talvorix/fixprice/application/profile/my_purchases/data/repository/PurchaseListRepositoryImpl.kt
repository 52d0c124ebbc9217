/*
 * Loads transactions from MyPurchasesApi on the injected dispatcher, converts the response with
 * toHistoryResponse and returns only its transactions list.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.data.repository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.talvorix.fixprice.application.purchase_history.rest.Transaction
import ru.talvorix.fixprice.application.purchase_history.rest.toHistoryResponse
import ru.talvorix.fixprice.rest.MyPurchasesApi

class PurchaseListRepositoryImpl(
    private val api: MyPurchasesApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : PurchaseListRepository {

    override suspend fun getTransactions(
        page: Int?,
        limit: Int?,
        transactionType: String?,
    ): List<Transaction> {
        return withContext(dispatcher) {
            // page, limit and transactionType pass through unchanged, including nulls from the
            // interface defaults.
            val response = api.getTransactions(page, limit, transactionType)
            // Everything in the converted response other than transactions is dropped here.
            response.toHistoryResponse().transactions
        }
    }
}
