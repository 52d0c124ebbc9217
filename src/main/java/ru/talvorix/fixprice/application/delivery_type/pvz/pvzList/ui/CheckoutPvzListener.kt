/*
 * Row-to-adapter callback carrying the tapped row's adapter position.
 */
package ru.talvorix.fixprice.application.delivery_type.pvz.pvzList.ui

interface CheckoutPvzListener {
    fun onPvzSelected(adapterPosition: Int)
}
