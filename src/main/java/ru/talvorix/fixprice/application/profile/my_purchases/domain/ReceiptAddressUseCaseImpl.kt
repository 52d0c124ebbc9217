/*
 * Calling it returns the repository's active receipt address flow unchanged; it adds no caching,
 * mapping or error handling of its own.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.domain

import kotlinx.coroutines.flow.Flow
import ru.talvorix.fixprice.application.profile.my_purchases.data.repository.ReceiptAddressRepository
import ru.talvorix.fixprice.application.profile.my_purchases.domain.model.ReceiptAddressModel

class ReceiptAddressUseCaseImpl(
    private val receiptAddressInteractor: ReceiptAddressRepository
): ReceiptAddressUseCase {
    override fun invoke(): Flow<ReceiptAddressModel?> = receiptAddressInteractor.loadActiveReceiptAddress()
}
