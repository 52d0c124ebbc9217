/*
 * Declares the callback that a checkout list uses to report which user address was tapped.
 */
package ru.talvorix.fixprice.application.checkout.main.ui.listener

import ru.talvorix.fixprice.application.checkout.main.mvp.UserAddress

interface OnUserAddressClickListener {
    fun onItemClick(address: UserAddress)
}
