/*
 * Callbacks from purchase rows. Each one receives the adapter position of the tapped row.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui.purchases.holders

interface OnPurchaseHolderClickListener {
    fun onSpecialPriceButtonClick(position:Int)
    fun onTransactionClick(position: Int)
}
