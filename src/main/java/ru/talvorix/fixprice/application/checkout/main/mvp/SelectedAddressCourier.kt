/*
 * Holds a courier delivery address whose fields are all immutable strings, each defaulting to
 * empty, so an instance can be built with no arguments.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

data class SelectedAddressCourier(val fiasId: String = "",
                                  val comment: String = "",
                                  val address: String = "",
                                  val house: String = "",
                                  val flat: String = "",
                                  val houseFiasId: String = "")
