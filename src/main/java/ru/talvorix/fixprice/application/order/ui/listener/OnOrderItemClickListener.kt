/*
 * Callback contract for order-item clicks: position, clicked view and an optional string.
 */
package ru.talvorix.fixprice.application.order.ui.listener

import android.view.View

interface OnOrderItemClickListener {

    fun onItemClick(position: Int, view: View, orderString: String = "")
}
