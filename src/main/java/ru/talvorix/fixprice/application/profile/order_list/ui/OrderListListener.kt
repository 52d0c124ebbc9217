/*
 * Callbacks the order list's rows send to their host. Order and pay-button clicks carry the
 * clicked view and the order, order clicks also carry the title string shown for it, and the retry
 * row carries nothing.
 */
package ru.talvorix.fixprice.application.profile.order_list.ui

import android.view.View
import ru.talvorix.fixprice.application.order.rest.OrderHistoryResponseDTO

/**
 * Clicks of the order list's rows: an order (with the title shown for it), its pay button and
 * the retry row.
 */
interface OrderListListener {
    fun onErrorClick()

    fun onPaidOrderClick(view: View, orderHistoryResponse: OrderHistoryResponseDTO, orderString: String)

    fun onRequirePaidOrderClick(view: View, orderHistoryResponse: OrderHistoryResponseDTO, orderString: String)

    fun onPayBtnClick(view: View, orderHistoryResponse: OrderHistoryResponseDTO)
}
