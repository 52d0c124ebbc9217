/*
 * Base cart bus message holding a mutable event, a success flag and an optional error.
 */
package ru.talvorix.fixprice.rxbus

open class CartMessage(var event: CartEvent, var success: Boolean, var throwable: Throwable? = null)
