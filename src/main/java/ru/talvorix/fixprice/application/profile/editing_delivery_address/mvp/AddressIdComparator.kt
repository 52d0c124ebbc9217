/*
 * Orders items by their UserAddress id; each item is cast to UserAddress, so other types throw.
 */
package ru.talvorix.fixprice.application.profile.editing_delivery_address.mvp

import ru.talvorix.fixprice.application.checkout.main.mvp.UserAddress

class AddressIdComparator<T> : Comparator<T> {

    override fun compare(a: T, b: T): Int = compareValues((a as UserAddress).id, (b as UserAddress).id)

}
