/*
 * Actions on one order entry in the order list. Each method receives that order's
 * OrderHistoryResponse and the title shown for it, which separates payment and paid-order taps
 * from the two info bottom sheets.
 */
package ru.talvorix.fixprice.application.profile.my_purchases.ui.orders

import ru.talvorix.fixprice.application.order.rest.OrderHistoryResponse

interface OrderListListener {
    fun onPayButtonClick(orderHistoryResponse: OrderHistoryResponse, orderTitle: String)
    fun onPaidOrderClick(orderHistoryResponse: OrderHistoryResponse, orderTitle: String)
    fun onRequirePaidOrderClick(orderHistoryResponse: OrderHistoryResponse, orderTitle: String)
    fun showInfoBottomSheetWithSpecPrice(orderHistoryResponse: OrderHistoryResponse, orderTitle: String)
    fun showInfoBottomSheetWithLoyalty(orderHistoryResponse: OrderHistoryResponse, orderTitle: String)
}
