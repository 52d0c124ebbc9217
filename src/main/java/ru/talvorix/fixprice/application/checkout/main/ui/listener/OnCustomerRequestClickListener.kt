/*
 * Declares the callback that a checkout list uses to report which customer request was tapped.
 */
package ru.talvorix.fixprice.application.checkout.main.ui.listener

import ru.talvorix.fixprice.application.checkout.main.mvp.CustomerRequest

interface OnCustomerRequestClickListener {
    fun onItemClick(request: CustomerRequest)
}
