/*
 * Maps TransactionDTO to Transaction, replacing each null with zero, -1 for typeId, or an empty
 * string. Float amounts go through their decimal text into BigDecimal, so 12.3f becomes 12.3
 * rather than the float's exact binary value.
 */
@file:JvmName("TransactionDTOKt")

package ru.talvorix.fixprice.application.purchase_history.rest

import java.math.BigDecimal

fun TransactionDTO.toHistoryResponse(): Transaction = Transaction(
    amount = amount?.toString()?.let { BigDecimal(it) } ?: BigDecimal.ZERO,
    amountBonus = amountBonus ?: 0f,
    amountCharge = amountCharge ?: 0f,
    amountTotal = amountTotal?.toString()?.let { BigDecimal(it) } ?: BigDecimal.ZERO,
    amountDiscount = amountDiscount?.toString()?.let { BigDecimal(it) } ?: BigDecimal.ZERO,
    itemsCount = itemsCount ?: 0,
    transactionId = transactionId ?: 0,
    type = type ?: "",
    typeId = typeId ?: -1,
    currencySymbol = currencySymbol ?: "",
    currency = currency ?: "",
    date = date ?: ""
)
