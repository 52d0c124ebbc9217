/*
 * Declares one suspend call that yields the purchases filter; FilterRepositoryImpl fetches and
 * converts it.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.data.repository

import ru.talvorix.fixprice.application.profile.my_purchases.domain.PurchaseFilterInteractor

interface FilterRepository {

    suspend fun getOrderFilterTypes(): PurchaseFilterInteractor.FilterResponse.PurchasesFilter
}
