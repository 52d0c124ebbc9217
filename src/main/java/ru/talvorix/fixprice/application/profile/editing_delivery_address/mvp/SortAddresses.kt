package ru.talvorix.fixprice.application.profile.editing_delivery_address.mvp

import ru.talvorix.fixprice.application.checkout.main.mvp.UserAddress
import ru.talvorix.fixprice.application.profile.editing_delivery_address.ui.UserDeliveryAddressTypified

// Sorts the addresses by id into a mutable list of adapter items
internal object SortAddresses : (List<UserAddress>) -> MutableList<UserDeliveryAddressTypified> {

    /**
     * Keeps the order of equal ids, because sortedWith is stable. The list is returned mutable so
     * the caller can append the header item.
     */
    override fun invoke(address: List<UserAddress>): MutableList<UserDeliveryAddressTypified> {
        return address.sortedWith(AddressIdComparator())
            .toMutableList<UserDeliveryAddressTypified>()
    }
}
