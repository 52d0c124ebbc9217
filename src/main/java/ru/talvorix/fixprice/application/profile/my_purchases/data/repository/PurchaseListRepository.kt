/*
 * Declares the paged transaction lookup that PurchaseListRepositoryImpl serves; each parameter
 * defaults to null when omitted.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.data.repository

import ru.talvorix.fixprice.application.purchase_history.rest.Transaction

interface PurchaseListRepository {

    suspend fun getTransactions(
        page: Int? = null,
        limit: Int? = null,
        transactionType: String? = null
    ): List<Transaction>

    companion object {
        const val NETWORK_PAGE_SIZE = 20
    }
}
