/*
 * Process-wide mutable holder for a single Long time value, starting at 0.
 */
package ru.talvorix.fixprice.ext

object LastClickTime {
    var value = 0L
}
