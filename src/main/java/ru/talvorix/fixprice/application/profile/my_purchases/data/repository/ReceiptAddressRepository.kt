/*
 * Gives the active receipt address as a stream in which null means there is none.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.data.repository

import kotlinx.coroutines.flow.Flow

import ru.talvorix.fixprice.application.profile.my_purchases.domain.model.ReceiptAddressModel

interface ReceiptAddressRepository {
    fun loadActiveReceiptAddress(): Flow<ReceiptAddressModel?>
}
