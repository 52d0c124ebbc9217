package ru.talvorix.fixprice.application.order.mvp

/**
 * Alias of the remote setting (ConfigModel) that lists the order cancel reasons, separated by ";".
 */
const val cancelConfigAlias = "ecom.order.cancel.reasons"

/**
 * The free-text choice appended after the configured cancel reasons.
 */
const val otherReason = "Другое"
