/*
 * Callbacks for a tapped address entry and for the add-address button.
 */
package ru.talvorix.fixprice.application.profile.editing_delivery_address.ui

interface UserDeliveryAddressClickListener<T> {
    fun onItemClick(position: T)
    fun onAddAddressClicked()
}
