/*
 * Callback that receives the address the user tapped in UserAddressAdapter.
 */
package ru.talvorix.fixprice.application.checkout.user_address.ui

import ru.talvorix.fixprice.application.checkout.main.mvp.UserAddress

interface UserAddressListener {
    fun onAddressSelected(address: UserAddress)
}
