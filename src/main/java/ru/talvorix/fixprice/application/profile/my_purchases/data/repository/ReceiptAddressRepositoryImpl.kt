/*
 * Adapts the DAO's stream of the active receipt address into a stream of domain models. Each value
 * the DAO emits is converted on its own, and a null row stays null.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.data.repository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import ru.talvorix.fixprice.application.profile.my_purchases.domain.model.ReceiptAddressModel
import ru.talvorix.fixprice.application.profile.my_purchases.domain.model.toReceiptAddressModel
import ru.talvorix.fixprice.orm.directory.dao.ReceiptAddressDao

class ReceiptAddressRepositoryImpl(
    private val receiptAddressDao: ReceiptAddressDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ReceiptAddressRepository {
    override fun loadActiveReceiptAddress(): Flow<ReceiptAddressModel?> {
        // No dispatcher switch is applied to the returned Flow, so the mapping runs in whatever
        // context the collector uses.
        return receiptAddressDao.loadActiveReceiptAddress().map { it?.toReceiptAddressModel() }
    }
}
