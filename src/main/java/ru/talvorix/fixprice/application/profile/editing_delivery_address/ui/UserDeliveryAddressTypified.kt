/*
 * Base for list items tagged by view type: ADDRESS or BUTTON.
 */
package ru.talvorix.fixprice.application.profile.editing_delivery_address.ui

abstract class UserDeliveryAddressTypified(
        val type: Int
) {
    companion object {
        const val ADDRESS = 1
        const val BUTTON = 2
    }
}
