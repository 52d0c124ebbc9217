/*
 * Result event with a message type code, an optional description and an optional error.
 */
package ru.talvorix.fixprice.application.checkout.main.mvp

class RussianPostMessage(val messageType: Int, val description: String?, val throwable: Throwable? = null)
