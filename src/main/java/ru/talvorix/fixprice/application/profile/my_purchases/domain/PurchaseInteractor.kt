/*
 * Declares a source of paged purchase history items, optionally narrowed by a filter string.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.domain

import androidx.paging.PagingData

import kotlinx.coroutines.flow.Flow

import ru.talvorix.fixprice.application.purchase_history.ui.HistoryDelimeter

interface PurchaseInteractor {

    fun getPagerFlow(filter: String? = null): Flow<PagingData<HistoryDelimeter>>
}
