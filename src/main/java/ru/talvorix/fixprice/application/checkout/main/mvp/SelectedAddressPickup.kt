/*
 * Holds pickup address data with empty or false defaults; only tempClosed is a var and can change
 * after creation.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

data class SelectedAddressPickup(val address: String = "",
                                 val workTimeRaw: String = "",
                                 val comment: String = "",
                                 var tempClosed: Boolean = false)
