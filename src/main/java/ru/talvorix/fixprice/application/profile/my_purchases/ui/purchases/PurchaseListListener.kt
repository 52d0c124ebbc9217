/*
 * Callbacks from the purchase list: two info bottom sheet requests and a tap carrying its
 * Transaction.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui.purchases

import ru.talvorix.fixprice.application.purchase_history.rest.Transaction

interface PurchaseListListener {

    fun showInfoBottomSheetWithSpecPrice()

    fun showInfoBottomSheetWithLoyalty()

    fun onTransactionClick(transaction: Transaction)
}
