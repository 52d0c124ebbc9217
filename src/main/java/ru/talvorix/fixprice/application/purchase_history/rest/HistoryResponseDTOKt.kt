/*
 * Turns the nullable DTO into HistoryResponse, reading a missing next flag as false and missing
 * transactions as an empty list.
 */
@file:JvmName("HistoryResponseDTOKt")

package ru.talvorix.fixprice.application.purchase_history.rest

fun HistoryResponseDTO.toHistoryResponse(): HistoryResponse = HistoryResponse(
    hasNext = hasNext ?: false,
    transactions = transactions?.map { it.toHistoryResponse() } ?: listOf()
)
