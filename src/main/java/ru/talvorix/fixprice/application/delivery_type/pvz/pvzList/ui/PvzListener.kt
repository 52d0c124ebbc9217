/*
 * Callback from a list row to its adapter, carrying the clicked position.
 */
package ru.talvorix.fixprice.application.delivery_type.pvz.pvzList.ui

interface PvzListener {
    fun onPvzSelected(adapterPosition: Int)
}
