/*
 * Callbacks that order row holders raise, each with the position of the row that was tapped.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui.orders.holders

interface OnOrderHolderClickListener {
    fun onErrorButtonClicked(position: Int)
    fun onPayButtonClick(position: Int)
    fun onPaidOrderClick(position: Int)
    fun onRequirePaidOrderClick(position: Int)
    fun onSpecialPriceButtonClick(position: Int)
}
