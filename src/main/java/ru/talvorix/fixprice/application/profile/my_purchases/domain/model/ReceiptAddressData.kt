/*
 * Pairs a receipt method, fixed after construction, with two mutable warehouse flags.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.domain.model

import ru.talvorix.fixprice.orm.directory.entity.ReceiptMethod

data class ReceiptAddressData(
    val receiptMethod: ReceiptMethod,
    var warehouse: Boolean,
    var isFromStoreAsWarehouse: Boolean
)
