/*
 * Contract for a callable that streams the active receipt address, which may be null.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.domain

import kotlinx.coroutines.flow.Flow
import ru.talvorix.fixprice.application.profile.my_purchases.domain.model.ReceiptAddressModel

interface ReceiptAddressUseCase {
    operator fun invoke(): Flow<ReceiptAddressModel?>
}
