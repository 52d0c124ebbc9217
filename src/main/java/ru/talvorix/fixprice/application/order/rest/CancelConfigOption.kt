/*
 * One cancel reason option with a mutable selected flag that starts false.
 */
package ru.talvorix.fixprice.application.order.rest

class CancelConfigOption(var reson: String) {
    var selected: Boolean = false
}
