/*
 * Callback through which a filter row reports a tap by its adapter position.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui.adapter

interface FilterOptionListener {
    fun onOptionClicked(absoluteAdapterPosition: Int)
}
